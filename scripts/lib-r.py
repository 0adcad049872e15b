#!/usr/bin/env python3
"""Writes each library's R class from its own R.txt, with the ids aapt gave the merged resources.

A symbol that the merged resources lack (left out by patch-res.py) gets an id of its own that
names nothing, so the library's code still links and simply finds no value there.
usage: lib-r.py APP_R_TXT OUT_DIR AAR_DIR...
"""
import os, re, sys

app_r, out, aars = sys.argv[1], sys.argv[2], sys.argv[3:]
ids, arrays = {}, {}
for line in open(app_r):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    if kind == 'int[]':
        arrays[name] = [v.strip() for v in value.strip('{} ').split(',') if v.strip()]
    else:
        ids[(typ, name)] = value
spare = [0x7fff0000]

def fresh():
    spare[0] += 1
    return '0x%08x' % spare[0]

written = set()
for aar in aars:
    txt, manifest = os.path.join(aar, 'R.txt'), os.path.join(aar, 'AndroidManifest.xml')
    if not os.path.isfile(txt) or not os.path.getsize(txt) or not os.path.isfile(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    if package in written or package in ('com.fenritra.drugs', 'com.tools.library'):
        continue
    written.add(package)
    types, own_arrays = {}, set()
    for line in open(txt):
        parts = line.split(' ', 3)
        if len(parts) < 4:
            continue
        kind, typ, name, _ = parts
        if kind == 'int[]':
            own_arrays.add(name)
        types.setdefault(typ, []).append((kind, name))
    body = []
    for typ, entries in types.items():
        body.append(f'  public static final class {typ} {{')
        extra = {}
        for kind, name in entries:
            if kind == 'int' and typ == 'styleable':
                if ('styleable', name) in ids:
                    body.append(f'    public static int {name} = {ids[("styleable", name)]};')
                else:
                    owner = max((a for a in own_arrays if name.startswith(a + '_')), key=len, default=None)
                    base = len(arrays.get(owner, [])) + len(extra.setdefault(owner, []))
                    extra[owner].append(fresh())
                    body.append(f'    public static int {name} = {base};')
            elif kind == 'int':
                body.append(f'    public static int {name} = {ids.get((typ, name)) or fresh()};')
        for kind, name in entries:
            if kind == 'int[]':
                values = arrays.get(name, []) + extra.get(name, [])
                body.append(f'    public static int[] {name} = {{ {", ".join(values)} }};')
        body.append('  }')
    path = os.path.join(out, *package.split('.'))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n' + '\n'.join(body) + '\n}\n')
