#!/usr/bin/env bash
# Links the app's resources over the libraries' (compiled by aars/unpack.sh) with Debian's aapt2: R classes for
# the app's packages in target/generated-sources/r and target/resources.ap_ for Robolectric. Each library's own R
# holds just the symbols of its R.txt, with the ids of the linked whole (as a non-transitive R would).
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
top=$(dirname "$app")
aars=$top/aars/target
out=$app/target
gen=$out/generated-sources/r
rm -rf "$gen" "$out/app-res.zip"
mkdir -p "$gen"
libs=()
for z in "$aars"/res-zips/*.zip; do libs+=(-R "$z"); done
app_res=()
if [ -d "$top/src/main/res" ]; then
  aapt2 compile --dir "$top/src/main/res" -o "$out/app-res.zip"
  app_res=(-R "$out/app-res.zip")
fi
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
  --manifest "$top/src/main/AndroidManifest.xml" --auto-add-overlay "${libs[@]}" "${app_res[@]}" \
  --java "$gen" --custom-package com.pelsavia.app --extra-packages com.pelsavia.base:com.pelsavia.app.domain \
  --output-text-symbols "$out/R.txt" --no-version-vectors -o "$out/resources.ap_"
python3 - "$out/R.txt" "$aars/r-packages.txt" "$gen" <<'PY'
import os, sys
final, listing, gen = sys.argv[1:]
values = {}
for line in open(final):
    kind, typ, name = line.split()[:3]
    values[(typ, name)] = line.strip()
symbols = {}
for line in open(listing):
    pkg, rtxt = line.split()
    if pkg in ('com.pelsavia.app', 'com.pelsavia.base', 'com.pelsavia.app.domain'):
        continue
    for entry in open(rtxt):
        parts = entry.split()
        if len(parts) >= 3:
            symbols.setdefault(pkg, {}).setdefault(parts[1], set()).add(parts[2])
for pkg, types in symbols.items():
    lines = ['package %s;' % pkg, '', 'public final class R {']
    for typ in sorted(types):
        lines.append('  public static final class %s {' % typ)
        for name in sorted(types[typ]):
            v = values.get((typ, name))
            if v is None:
                continue
            kind, _, _, rest = v.split(None, 3)
            if kind == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (name, rest))
            else:
                lines.append('    public static final int %s = %s;' % (name, rest))
        lines.append('  }')
    lines.append('}')
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')
PY
