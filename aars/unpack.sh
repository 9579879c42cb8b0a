#!/usr/bin/env bash
# Unpacks every AAR that maven-dependency-plugin copied to target/aar: its classes.jar and libs/*.jar go into
# target/classes; its res/ is copied, patched for Debian's older aapt2 and compiled to target/res-zips/<name>.zip;
# packages with a non-empty R.txt are listed in target/r-packages.txt for the app's R classes.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf unpacked res res-zips r-packages.txt
mkdir -p unpacked res res-zips classes
: > r-packages.txt
for aar in $(find aar -name '*.aar' | sort); do
  name=$(basename "$aar" .aar)
  dir=unpacked/$name
  mkdir -p "$dir"
  case "$name" in
    # built on the old support library (android.support.v4): Jetifier points it at AndroidX, as an AndroidX build
    # with android.enableJetifier does
    multipicker-*) java -cp "$(cat jetifier.classpath)" ../Jetify.java "$aar" "unpacked/$name-jetified.aar" 2>/dev/null
                   aar=unpacked/$name-jetified.aar ;;
  esac
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null
  done
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    echo "$pkg $PWD/$dir/R.txt" >> r-packages.txt
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "res/$name"
  fi
done
# Patch the copies of library resources for aapt2 of Android 10 (API 29 framework):
python3 - <<'PY'
import os, re, shutil
root = 'res'
for lib in os.listdir(root):
    base = os.path.join(root, lib)
    for d in os.listdir(base):
        # resources qualified for API 31 and up name framework resources that API 29 lacks
        if re.search(r'-v(3[1-9]|[4-9][0-9])(-|$)', d):
            shutil.rmtree(os.path.join(base, d))
    macros = {}
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(base) for f in fs if f.endswith('.xml')]
    texts = {f: open(f, encoding='utf-8').read() for f in files}
    for f, t in texts.items():
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
            macros[m.group(1)] = m.group(2).strip()
    for f, t in texts.items():
        n = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        n = re.sub(r'\s+android:lStar="[^"]*"', '', n)
        n = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', n)
        n = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], n)
        if n != t:
            open(f, 'w', encoding='utf-8').write(n)
PY
ls res | xargs -P "$(nproc)" -I{} aapt2 compile --dir res/{} -o res-zips/{}.zip
