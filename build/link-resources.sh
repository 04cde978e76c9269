#!/usr/bin/env bash
# Unpacks each AAR that Maven copied (its classes.jar into the classes folder, which is on every
# class path), then links src/main/res, src/main/assets and each unpacked AAR's res with Debian's aapt into the R
# classes (the app's package and each library's) and the resource package that Robolectric loads.
# Called by the pom with the build folder as its argument.
set -euo pipefail
out=$1
base=$(cd "$(dirname "$0")/.." && pwd)
for f in "$out"/aar-files/*.aar; do
    d="$out/aar/$(basename "$f" .aar)"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
        rm -rf "$d" && mkdir -p "$d"
        unzip -qo "$f" -d "$d"
        # this aapt knows ids only as <item type="id">
        find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i 's|<id name=|<item type="id" name=|; s|\(<item type="id" name="[^"]*"\)/>|\1></item>|' {} +
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' -d "$out/classes"; fi
        done
    fi
done
res=(-S "$base/src/main/res")
extra=()
for d in "$out"/aar/*/; do
    [ -f "$d/AndroidManifest.xml" ] || continue
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
done
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
rm -rf "$out/generated-sources/r"
mkdir -p "$out/generated-sources/r" "$out/classes/com/android/tools"
aapt package -f --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -m -J "$out/generated-sources/r" -F "$out/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${extra[*]}")"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=tool.video.font.style.chatstyle.whats.textstyle
PROPS
