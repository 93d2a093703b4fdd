#!/usr/bin/env bash
# Build step (called by Maven at generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes on the class path, runs Debian's aapt over the app's and the libraries' resources,
# and writes garvidor.companyapp.training.R, one small R per library package and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}
app=garvidor.companyapp.training
gen=$t/generated-sources/r
mkdir -p $t/aar-x $t/classes $t/test-classes "$gen"

# 1. Unpack each AAR once: classes to target/classes (the test-only ones to target/test-classes),
#    res/ rewritten for aapt v1.
for aar in $t/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$t/aar-x/$n
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; unzip -q -o "$aar" -d "$d"
  case $n in monitor-*|espresso-idling-resource-*) dest=$t/test-classes ;; *) dest=$t/classes ;; esac
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$dest" 
  done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
      's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#<attr\b[^>]*name="android:[^>]*>#(my $a = $&) =~ s/\s+format="[^"]*"//; $a#ge' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
  fi
  touch "$d/.done"
done

# 2. aapt: the app's res first (first match wins), then each library's.
args=()
for d in $t/aar-x/*/; do [ -d "$d/res" ] && args+=(-S "$d/res"); done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F $t/resources.ap_

# 3. The app's R loses 'final' on its nested classes, and each library package gets an R whose nested
#    classes extend the app's, so library bytecode finds its fields through the superclass.
rfile=$gen/${app//.//}/R.java
perl -pi -e 's/public static final class/public static class/' "$rfile"
kinds=$(grep -oE 'public static class [a-z]+' "$rfile" | awk '{print $4}')
for m in $t/aar-x/*/AndroidManifest.xml; do
  pkg=$(grep -oE 'package="[^"]+"' "$m" | head -1 | cut -d'"' -f2)
  [ -z "$pkg" ] || [ "$pkg" = "$app" ] || [ -f "src/main/java/${pkg//.//}/R.java" ] && continue
  out=$gen/${pkg//.//}/R.java; mkdir -p "$(dirname "$out")"
  { echo "package $pkg;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $app.R.$k {}"; done
    echo "}"; } > "$out"
done
