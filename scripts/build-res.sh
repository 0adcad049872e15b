#!/usr/bin/env bash
# Unpacks the AAR libraries (their classes go to target/classes), builds the resources apk with
# Debian's aapt and writes the R classes of the app, the tools library and each library.
set -euo pipefail
T=$1
FW=/usr/share/android-framework-res/framework-res.apk
here=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$here")
mkdir -p "$T/classes" "$T/src"
if [ ! -f "$T/aars.stamp" ] || [ -n "$(find "$T/aar-files" -newer "$T/aars.stamp" -name '*.aar')" ]; then
  rm -rf "$T/aars" "$T/res-libs"
  for aar in "$T"/aar-files/*.aar; do
    d="$T/aars/$(basename "$aar" .aar)"
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -d "$T/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class'
    done
  done
  python3 "$here/patch-res.py" "$FW" "$T/res-libs" "$T"/aars/*
  touch "$T/aars.stamp"
fi
libres=()
for r in "$T"/res-libs/*/res; do libres+=(-S "$r"); done
appres=()
[ -d "$root/src/main/res" ] && appres=(-S "$root/src/main/res")
# The assets (the tools' scripts) go into the package, where Robolectric's AssetManager reads them.
[ -d "$root/src/main/assets" ] && appres+=(-A "$root/src/main/assets")
mkdir -p "$T/r-app" "$T/r-txt"
aapt package -f -m -J "$T/r-app" -M "$root/src/main/AndroidManifest.xml" "${appres[@]}" "${libres[@]}" \
  -I "$FW" --auto-add-overlay --extra-packages com.tools.library --non-constant-id \
  --min-sdk-version 24 --target-sdk-version 34 -F "$T/resources.ap_" --output-text-symbols "$T/r-txt"
# The ICD database the app installs from its assets (icd10.db.gz), built from its SQL source.
python3 - "$root/src/main/db/icd10.sql" "$T/resources.ap_" <<'PY'
import gzip, os, sqlite3, sys, tempfile, zipfile
db = os.path.join(tempfile.mkdtemp(), "icd10.db")
connection = sqlite3.connect(db)
connection.executescript(open(sys.argv[1]).read())
connection.close()
with zipfile.ZipFile(sys.argv[2], "a") as apk:
    apk.writestr("assets/icd10.db.gz", gzip.compress(open(db, "rb").read(), mtime=0))
PY
cp -r "$T/r-app/." "$T/src/"
python3 "$here/lib-r.py" "$T/r-txt/R.txt" "$T/src" "$T"/aars/*
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.fenritra.drugs
PROPS
