#!/bin/bash
# Build step (generate-sources): the sources that compile (src/main/java less left-out.txt) to target/src-main,
# AAR classes into target/classes, Android resources linked with Debian's aapt2 (framework-res API 29 + android-extra),
# R classes for the app and every library package, the committed R.java checked against the linked table,
# and Robolectric's test_config.properties.
set -euo pipefail
B=$(cd "$(dirname "$0")" && pwd); T=$B/target; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/src-main"; mkdir -p "$T/src-main"
sed 's/\s*#.*$//; /^\s*$/d; s|^|/|' "$B/left-out.txt" > "$T/left-out.lst"   # paths under src/main/java, anchored
rsync -a --exclude-from="$T/left-out.lst" "$B/src/main/java/" "$T/src-main/"
rm -rf "$T/aar" "$T/flat" "$T/r-src"; mkdir -p "$T/aar" "$T/flat" "$T/r-src" "$T/classes" "$T/test-classes/com/android/tools"
pkgs=(); flats=()
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    rm -rf "$d"/res/*-v3[0-9]*   # API 30+ configs need framework symbols API 29 lacks
    aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"; flats+=(-R "$T/flat/$n.zip")
  fi
done
aapt2 compile --dir "$B/android-extra/res" -o "$T/flat/android-extra.zip"
aapt2 link -x -o "$T/android-extra.apk" --manifest "$B/android-extra/AndroidManifest.xml" "$T/flat/android-extra.zip"
aapt2 compile --dir "$B/src/main/res" -o "$T/flat/app.zip"
aapt2 link -o "$T/app.ap_" --manifest "$B/src/main/AndroidManifest.xml" -I "$FW" -I "$T/android-extra.apk" -A "$B/src/main/assets" \
  --auto-add-overlay "${flats[@]}" -R "$T/flat/app.zip" \
  --java "$T/r-src" --non-final-ids --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# the committed R.java must agree with the linked table
python3 - "$B/src/main/java/com/renratia/app/R.java" "$T"/r-src/com/renratia/qdzbwhwlkjyxgs/R.java <<'PY'
import re, sys
def ids(p):  # {'type.name': int or tuple}
    t = re.sub(r'/\*.*?\*/', '', open(p, encoding='utf-8').read(), flags=re.S); out = {}
    parts = re.split(r'public static (?:final )?class (\w+)', t)
    for cls, body in zip(parts[1::2], parts[2::2]):
        for n, v in re.findall(r'static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', body): out[f'{cls}.{n}'] = int(v, 0)
        for n, v in re.findall(r'static (?:final )?int\[\] (\w+)\s*=\s*\{([^}]*)\}', body):
            out[f'{cls}.{n}'] = tuple(int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', v))
    return out
a, b = ids(sys.argv[1]), ids(sys.argv[2])
bad = [f'{k}: committed {v} linked {b.get(k)}' for k, v in a.items() if b.get(k) != v]
if bad: sys.exit('R.java ids differ from linked resources:\n' + '\n'.join(bad))
print(f'R check: {len(a)} committed R fields match the linked resources')
PY
find "$T/r-src" -name R.java > "$T/r-src/files"; javac -nowarn -encoding UTF-8 -d "$T/classes" @"$T/r-src/files"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=com.renratia.qdzbwhwlkjyxgs
P
