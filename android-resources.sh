#!/bin/sh
# Build step that pom.xml runs in generate-sources, after Maven has copied the AARs to target/aar
# (the app's) and target/aar-test (Robolectric's). It unpacks each AAR into a folder of its own,
# puts the app's AAR classes into target/classes and the test ones into target/test-classes, then
# compiles the app's resources over the AARs' with aapt: R.java for the app and every AAR package,
# and target/resources.ap_ holding the resources and the assets.
set -e
cd "$(dirname "$0")/target"
res=
pkgs=
for aar in aar/*.aar aar-test/*.aar; do
    dir=${aar%.aar}
    case $aar in aar-test/*) out=test-classes ;; *) out=classes ;; esac
    rm -rf "$dir" && mkdir -p "$dir" "$out"
    (cd "$dir" && jar xf "../$(basename "$aar")")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then (cd "$out" && jar xf "../$jar"); fi
    done
    case $aar in aar-test/*) continue ;; esac
    if [ -d "$dir/res" ]; then res="$res -S target/$dir/res"; fi
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
mkdir -p generated-sources/r
cd ..
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res -A src/main/assets \
    --extra-packages "${pkgs#:}" -J target/generated-sources/r -F target/resources.ap_
