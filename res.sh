#!/usr/bin/env bash
# Unpacks the AAR libraries onto the class path and links every resource with aapt, making R classes.
set -euo pipefail
t=${1:-target}
rm -rf $t/aar $t/generated-sources/r; mkdir -p $t/aar $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=(-S src/main/res); pkgs=()
for f in $t/aar-files/*.aar; do
  d=$t/aar/$(basename "$f" .aar); unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d $t/classes
  if [ -d "$d/res" ]; then
    # aapt 1 reads <id name="x"/> only as <item type="id" name="x"/>
    find "$d/res" -path '*values*' -name '*.xml' -exec perl -pi -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g' {} +
    # and takes each attr once in a declare-styleable, and an @id only after its @+id
    find "$d/res" -path '*values*' -name '*.xml' -exec perl -0pi -e 's{(<declare-styleable.*?</declare-styleable>)}{my $b=$1; my %s; $b=~s/(\s*<attr name="([^"]+)"\s*\/>)/$s{$2}++ ? "" : $1/ge; $b}gse' {} +
    find "$d/res" -path '*layout*' -name '*.xml' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# SmartRefreshLayout was compiled against the old support library: rename its classes to androidx
java jetify.java $t/classes/com/scwang
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -J $t/generated-sources/r -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(realpath $t)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.yunshouji.yjb
P
