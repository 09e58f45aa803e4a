#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <build dir>/aar, puts their classes on the class path (<build dir>/classes),
# those of the tests alone on the test class path,
# and has aapt make R for the app and every library package, and the resource table Robolectric reads.
set -euo pipefail
aapt=${1:-aapt}
cd "$(dirname "$0")/.."
out=$(mkdir -p "${2:-target}" && cd "${2:-target}" && pwd)
mkdir -p "$out/classes" "$out/generated-sources/r"
res=() pkgs=()
for aar in "$out"/aar/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then (cd "$out/classes" && jar xf "$dir/classes.jar"); fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# AARs that only the tests use (Robolectric's androidx.test parts) go on the test class path
mkdir -p "$out/test-classes"
for aar in "$out"/aar-test/*.aar; do
  name=$(basename "$aar" .aar)
  if [ ! -f "$out/aar/$name.aar" ] && [ ! -d "$out/aar-test/$name" ]; then
    mkdir -p "$out/aar-test/$name" && (cd "$out/aar-test/$name" && jar xf "$aar")
    if [ -f "$out/aar-test/$name/classes.jar" ]; then (cd "$out/test-classes" && jar xf "$out/aar-test/$name/classes.jar"); fi
  fi
done
for d in stubs/libs/res stubs/tempcore/res; do if [ -d "$d" ]; then res=(-S "$d" "${res[@]}"); fi; done
assets=(); if [ -d stubs/tempcore/assets ]; then assets=(-A stubs/tempcore/assets); fi
extra=$(IFS=:; echo "${pkgs[*]}")
"$aapt" package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" --extra-packages "$extra" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
# the first commit holds the app's Manifest class already
rm -f "$out/generated-sources/r/com/jalrinex/app/android/ngsy/Manifest.java"
