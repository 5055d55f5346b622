#!/usr/bin/env bash
# The build's resource step (run by pom.xml from the project root): unpacks each AAR that
# Maven copied to target/aar, then compiles src/main/res with every AAR's res into the
# resource package Robolectric loads (target/app.ap_) and writes the libraries' R classes.
# The app's own R is src/main/java/.../R.java; res/values/public.xml keeps its numbers.
set -euo pipefail
aar=target/aar
gen=target/generated-sources/r
res=()
packages=()
for file in "$aar"/*.aar; do
    dir=${file%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "../${file##*/}")
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_ -J "$gen" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm "$gen/com/pridetor/AudioEffects/R.java"
