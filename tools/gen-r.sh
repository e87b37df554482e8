#!/usr/bin/env bash
# Makes every R (and ButterKnife's R2) and the resources apk with Debian's aapt.
# Usage: tools/gen-r.sh <build dir>
set -eu
B=$1
OUT=$B/generated-sources/r
mkdir -p "$OUT" "$B/aar" "$B/classes"
# each AAR: its res/ and manifest for aapt, its classes onto the class path
for f in "$B"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$B/aar/$n
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$B/classes" -x 'META-INF/*'; done
done
args=(-S src/main/res)
pkgs=(com.fh.gj.house com.fh.gj.lease com.fh.gj.user com.fh.gj.message com.fh.gj.res com.jess.arms)
for d in "$B"/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$p" ] && pkgs+=("$p")
done
stamp=$B/r.stamp
if [ -f "$stamp" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml -newer "$stamp" -print -quit)" ]; then exit 0; fi
rm -rf "$OUT" "$B/assets"; mkdir -p "$OUT" "$B/assets"
# the merged assets: the project's own (none yet) and pdf.js's viewer
[ -d src/main/assets ] && cp -r src/main/assets/. "$B/assets/"
for j in "$B"/webjars/pdf-js-*.jar; do
  [ -f "$j" ] || continue
  rm -rf "$B/webjars/x"; unzip -q -o "$j" 'META-INF/resources/webjars/pdf-js/*' -d "$B/webjars/x"
  mkdir -p "$B/assets/pdfjs"; cp -r "$B"/webjars/x/META-INF/resources/webjars/pdf-js/*/. "$B/assets/pdfjs/"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${args[@]}" \
  -A "$B/assets" -I /usr/share/android-framework-res/framework-res.apk -J "$OUT" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$B/resources.ap_"
for p in house lease user message res; do
  d=$OUT/com/fh/gj/$p
  sed 's/public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done
touch "$stamp"
