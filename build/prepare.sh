#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs into target/classes, runs aapt over the app's
# and the AARs' resources (R.java into target/generated-sources/aapt, resources into
# target/resources.ap_), and makes the replacement server's key store for the names in stubs/hosts.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p "${1:-target}"
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK" ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

stamp_now=$( (set +o pipefail; ls $T/aar; find src/main/res src/main/assets src/main/AndroidManifest.xml stubs/hosts -type f 2>/dev/null | sort | xargs cat) 2>/dev/null | md5sum | cut -d' ' -f1)
if [ -f $T/prepare.stamp ] && [ "$(cat $T/prepare.stamp)" = "$stamp_now" ] && [ -f $T/resources.ap_ ]; then
    exit 0
fi

rm -rf $T/aar-x $T/generated-sources/aapt
mkdir -p $T/aar-x $T/classes $T/generated-sources/aapt
res_args=()
packages=()
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
    done
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -I "$FRAMEWORK" -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" "${assets[@]}" -J $T/generated-sources/aapt \
    --extra-packages "$extra" -F $T/resources.ap_

# The replacement server's certificate, for every host name in stubs/hosts.
rm -f $T/server.jks
san=$(awk '!/^#/ && NF>1 {for (i=2;i<=NF;i++) printf "dns:%s,", $i}' stubs/hosts | sed 's/,$//')
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
    -ext "SAN=$san" -keystore $T/server.jks -storepass changeit -keypass changeit >/dev/null 2>&1

echo "$stamp_now" > $T/prepare.stamp
