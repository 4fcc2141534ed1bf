#!/usr/bin/env bash
# Links the app's and the libraries' resources with Debian's aapt (v1) and writes R for every package.
# Usage: aapt.sh <project dir> <target dir> <app package> [further packages that get an R ...]
set -euo pipefail
base=$1; target=$2; app=$3; shift 3
extra=$(IFS=:; echo "$*")
framework=/usr/share/android-framework-res/framework-res.apk

# 1-2. Unpack every AAR; its classes go on the class path through target/classes.
rm -rf "$target/aar/x" "$target/aapt-res" "$target/generated-sources/aapt"
mkdir -p "$target/aar/x" "$target/aapt-res" "$target/generated-sources/aapt" "$target/classes"
packages=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/x/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  # 3. aapt v1 reads neither <id name=.../> nor format= on android: attrs.
  if [ -d "$dir/res" ]; then
    cp -r "$dir/res" "$target/aapt-res/$name"
    find "$target/aapt-res/$name" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  fi
done

# Every @+id/ of the app and the libraries, declared once, so that ids can be used before they are created.
ids="$target/aapt-res/zz-ids/values"
mkdir -p "$ids"
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$base/src/main/res" "$target/aapt-res" 2>/dev/null | sed 's#@+id/##' | sort -u \
    | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$ids/aapt1_ids.xml"

# 4. One aapt run: the app first, the libraries as overlays.
args=(-S "$base/src/main/res")
for d in "$target"/aapt-res/*/; do args+=(-S "${d%/}"); done
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
pkgs=$(printf '%s:' "${packages[@]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${args[@]}" -I "$framework" \
  --extra-packages "${pkgs}${extra}" -J "$target/generated-sources/aapt" -F "$target/resources.ap_"

# 6. Robolectric reads the app's manifest and the linked resources from here.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app
EOF
