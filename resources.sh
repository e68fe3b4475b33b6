#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar,
# puts their classes on the class paths, builds the resources with Debian's aapt 1 (R for the app
# and for every library package, and the resource apk) and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf "$t/aar/x" "$t/res-app" "$t/generated-sources/r"
mkdir -p "$t/aar/x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

res=(-S "$t/res-app") packages=() assets=()
for scope in main test; do
  [ "$scope" = main ] && classes="$t/classes" || classes="$t/test-classes"
  for aar in "$t"/aar/"$scope"/*/*.aar; do
    dir="$t/aar/x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    [ "$scope" = main ] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res") && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    [ -d "$dir/assets" ] && assets+=(-A "$dir/assets")
  done
done

# aapt 1 has no navigation type: the graph goes in as an xml resource.
cp -r src/main/res "$t/res-app"
mkdir -p "$t/res-app/xml"
mv "$t"/res-app/navigation/* "$t/res-app/xml/" && rmdir "$t/res-app/navigation"
find "$t/res-app" -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g' {} +
sed -i 's#"@id/#"@+id/#g' "$t"/res-app/xml/*.xml

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<CONFIG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.calmeria.ispbooster
CONFIG
