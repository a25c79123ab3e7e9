#!/usr/bin/env bash
# Build step (called by pom.xml): unpacks the AARs that Maven gathered in target/aar, puts their
# classes on the class paths (target/classes) and runs Debian's aapt over the app's and the
# libraries' resources, writing R.java for the app and for each library package, and the resource
# APK that Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/generated-sources/r
res=() packages=()
for file in $t/aar/*.aar; do
  aar=$t/aar/$(basename "$file" .aar)
  rm -rf "$aar" && mkdir -p "$aar"
  unzip -qqo "$file" classes.jar 'libs/*' 'res/*' AndroidManifest.xml -d "$aar" 2>/dev/null || true
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qqo "$jar" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" -d $t/classes 2>/dev/null || true; fi
  done
  if [ -d "$aar"/res ]; then
    # Debian's aapt reads ids declared as <item type="id">, not the newer <id/> form.
    find "$aar"/res -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$aar/res")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"/AndroidManifest.xml | head -1)
  if [ -n "$package" ]; then packages+=("$package"); fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res[@]}" --extra-packages "$extra" \
  -J $t/generated-sources/r -F $t/app-resources.ap_
