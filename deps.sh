#!/usr/bin/env bash
# Unpacks the AAR/jar libraries that Ivy retrieved into target/classes and builds R with aapt.
set -eu
cd "$(dirname "$0")/target"
rm -rf classes aar gen && mkdir -p classes/META-INF/services aar gen test-classes/com/android/tools
unpack() {
  unzip -qo "$1" -x 'META-INF/versions/*' '*module-info.class' 'META-INF/services/*' -d classes 2>/dev/null
  for s in $(unzip -Z1 "$1" 'META-INF/services/*' 2>/dev/null | grep -v '/$'); do
    unzip -p "$1" "$s" >> "classes/$s"; echo >> "classes/$s"
  done
}
res=() pkgs=()
for a in deps/*.aar; do
  d=aar/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unpack "$j"; done
  [ -d "$d/res" ] || continue
  rm -rf "$d"/res/*-v3[0-9]*
  find "$d/res" -name '*.xml' -exec sed -i -e '/android:lStar/d' -e 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g' {} +
  res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for j in deps/*.jar; do unpack "$j"; done
M=$(cd .. && pwd)/src/main/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$M" -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --custom-package com.code.damahe.res \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J gen -F app.ap_
javac -nowarn -d classes $(find gen -name R.java)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/app.ap_" "$M" > test-classes/com/android/tools/test_config.properties
