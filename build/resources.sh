#!/usr/bin/env bash
# Compiles src/main/res and the resources of every library AAR into one resource package with Debian's aapt,
# generates io.hd.camera.app.R and each library's R, puts each AAR's classes on the class path, and writes
# Robolectric's test_config.properties. Called by Maven in generate-sources; $1 is the build directory.
set -euo pipefail
T=$1
B=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
X=$T/aar-x
mkdir -p "$X" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

unpack() { # aar file, classes dir
  local a=$1 d=$X/$(basename "$1" .aar)
  if [ ! -f "$d/.done" ] || [ "$a" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    # aapt 1 reads ids only as <item type="id">
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    # a framework attr given a format is a redefinition for aapt 1; forward @id references need @+id
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} + 2>/dev/null || true
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
    touch "$d/.done"
  fi
  if [ -f "$d/classes.jar" ] && [ "$d/classes.jar" -nt "$2/.aar-$(basename "$d")" ]; then
    unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || true; done
    touch "$2/.aar-$(basename "$d")"
  fi
}
RES=(-S "$B/src/main/res"); PKGS=()
for a in "$T"/aar/*.aar; do
  unpack "$a" "$T/classes"
  d=$X/$(basename "$a" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for a in "$T"/aar-test/*.aar; do [ -f "$a" ] && unpack "$a" "$T/test-classes"; done
# packages whose R the code imports
PKGS+=(app.gallery.lib.core app.gallery.media.core app.lock.video com.fenvaro.lib.cgallery com.fenvaro.lib.photos.editor media.gallery.lib.core)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -v '^io.hd.camera.app$' | paste -sd: -)

STAMP=$T/resources.ap_
if [ -f "$STAMP" ] && [ -z "$(find "$B/src/main/res" "$B/src/main/AndroidManifest.xml" "$B/src/main/assets" "$T/aar" -newer "$STAMP" -print -quit)" ]; then
  exit 0
fi
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" "${RES[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" -J "$T/generated-sources/r" --output-text-symbols "$T" -F "$STAMP.tmp"
grep -q '"0x7f1f' "$B/src/main/res/values/public.xml" && python3 "$B/build/swaptypes.py" "$STAMP.tmp" "$T/generated-sources/r" "$T/R.txt"
mv "$STAMP.tmp" "$STAMP"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_resource_apk=$STAMP
android_custom_package=io.hd.camera.app
PROPS
