#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks every AAR that Maven copied into $1, puts
# its classes beside the app's in $2/classes, and links the app's resources with the AARs' using
# Debian's aapt, writing R for the app and for each library package into $2/generated-sources/r
# and the resource package that Robolectric loads into $2/resources.ap_.
set -euo pipefail
aars=$1 out=$2
app=$(cd "$(dirname "$0")" && pwd)/src/main
res=() packages=()
mkdir -p "$out/classes" "$out/generated-sources/r"
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qqo "$aar" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$dir" 2>/dev/null || true
  if [ -f "$dir/classes.jar" ]; then unzip -qqo "$dir/classes.jar" -x 'META-INF/*' -d "$out/classes" 2>/dev/null; fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M "$app/AndroidManifest.xml" -S "$app/res" "${res[@]}" \
  -A "$app/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
