#!/usr/bin/env python3
"""Copies each library's res/ so that Debian's aapt 10 (API 29 framework) takes it.

Mechanical cures: resource folders for API 30 and later are left out; framework attributes
that API 29 lacks are dropped; aapt2-only syntax (<macro>, <id>, formats on android: attrs,
forward @id references) is rewritten into its aapt 10 form.
usage: patch-res.py FRAMEWORK_APK OUT_DIR AAR_DIR...
"""
import os, re, subprocess, sys

fw_apk, out, aars = sys.argv[1], sys.argv[2], sys.argv[3:]
dump = subprocess.run(['aapt', 'dump', 'resources', fw_apk], capture_output=True, text=True).stdout
known = set(re.findall(r'spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)', dump))
attrs = {n.split('/', 1)[1] for n in known if n.startswith('attr/')}

def too_new(folder):
    return any(re.fullmatch(r'v(\d+)', q) and int(q[1:]) > 29 for q in folder.split('-')[1:])

def unknown_ref(text):
    """An @android:type/name that API 29 does not have."""
    for t, n in re.findall(r'[@?]android:([a-z]+)/([A-Za-z0-9_.]+)', text):
        if f'{t}/{n}' not in known and not (t == 'attr' and n in attrs):
            return True
    return False

def expand(text, macros):
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)

def patch_values(text):
    text = re.sub(r'<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[a-z|]+" name="android:', '<attr name="android:', text)
    # framework attributes newer than API 29, in styles and styleables
    text = re.sub(r'<attr name="android:([A-Za-z0-9_]+)"\s*/>',
                  lambda m: m.group(0) if m.group(1) in attrs else '', text)
    text = re.sub(r'<item name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if m.group(1) in attrs else '', text, flags=re.S)
    # items whose value names a framework resource API 29 lacks
    text = re.sub(r'<item name="[^"]+"[^>]*>([^<]*)</item>',
                  lambda m: '' if unknown_ref(m.group(1)) else m.group(0), text)
    text = re.sub(r'<(color|dimen|string|integer|bool|drawable) name="[^"]+"[^>]*>([^<]*)</\1>',
                  lambda m: '' if unknown_ref(m.group(2)) else m.group(0), text)
    return text

def patch_xml(text):
    text = re.sub(r'"@id/', '"@+id/', text)
    text = re.sub(r'\sandroid:([A-Za-z0-9_]+)="[^"]*"', lambda m: m.group(0) if m.group(1) in attrs else '', text)
    text = re.sub(r'\s[A-Za-z0-9_:]+="([^"]*)"', lambda m: '' if unknown_ref(m.group(1)) else m.group(0), text)
    return text

for aar in aars:
    res = os.path.join(aar, 'res')
    if not os.path.isdir(res):
        continue
    dest = os.path.join(out, os.path.basename(aar), 'res')
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(res, folder)):
                s = open(os.path.join(res, folder, f), encoding='utf-8').read()
                macros.update(re.findall(r'<macro name="([^"]+)">(.*?)</macro>', s, flags=re.S))
    for folder in os.listdir(res):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(res, folder)):
            src, dst = os.path.join(res, folder, f), os.path.join(dest, folder, f)
            if f.endswith('.xml'):
                s = open(src, encoding='utf-8').read()
                s = expand(expand(s, macros), macros)
                s = patch_values(s) if folder.startswith('values') else patch_xml(s)
                open(dst, 'w', encoding='utf-8').write(s)
            else:
                with open(src, 'rb') as i, open(dst, 'wb') as o:
                    o.write(i.read())
