#!/bin/bash
# Run by exec-maven-plugin in generate-sources (cwd-independent). Needs: bash, jar (JDK), aapt.
# 1) unpack each AAR copied by maven-dependency-plugin to target/aar/<name>/ and copy its classes
#    (classes.jar + libs/*.jar) to target/classes (test-only AARs, e.g. androidx.test:monitor,
#    to target/test-classes)
# 2) gather the sources in the build into target/src-main (links): src/main/java and stubs/ (but stubs/host,
#    the host-side stand-ins that tests and the launcher start), less the
#    files that build-excludes.txt names (a glob a line, relative to src/main/java; # starts a comment)
# 3) link app res + every AAR's res with Debian aapt v1 -> R.java for the app and for each library
#    package whose code uses its R (target/generated-sources/r), and target/resources.ap_ (Robolectric)
set -euo pipefail
cd "$(dirname "$0")"
T=$(realpath -m --relative-to=. "${1:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 = dir of .aar files, $2 = where their classes go
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aar/$(basename "$f" .aar)
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d/classes"; (cd "$d" && jar xf "$OLDPWD/$f")
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -e "$j" ]; then (cd "$d/classes" && jar xf "$OLDPWD/$j"); fi
      done
      rm -f "$d/classes/META-INF/MANIFEST.MF"
      if [ -d "$d/res" ]; then
        # aapt v1 can't read these aapt2-isms found in AAR values: <id name=".."/>, a format on android:attrs
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        # ... nor forward references to ids: make every @id/ an @+id/
        find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      fi
    fi
    cp -R "$d/classes/." "$2/"
  done
}
EXCLUDES=(); while read -r l; do l=${l%%#*}; l=${l%"${l##*[![:space:]]}"}; [ -n "$l" ] && EXCLUDES+=("$l"); done < "${BUILD_EXCLUDES:-build-excludes.txt}"
rm -rf "$T/src-main"; mkdir -p "$T/src-main"
while IFS= read -r f; do
  for x in "${EXCLUDES[@]}"; do [[ $f == $x ]] && continue 2; done
  mkdir -p "$T/src-main/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$T/src-main/$f"
done < <(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##')
if [ -d stubs ]; then
  while IFS= read -r f; do
    mkdir -p "$T/src-main/$(dirname "$f")"; ln -s "$PWD/stubs/$f" "$T/src-main/$f"
  done < <(cd stubs && find . -path ./host -prune -o -type f \( -name '*.kt' -o -name '*.java' \) -print | sed 's#^\./##')
fi

unpack "$T/aar-files" "$T/classes"
if [ -d "$T/aar-files-test" ]; then unpack "$T/aar-files-test" "$T/test-classes"; fi

LIBRES=(); PKGS=()
for f in "$T"/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then LIBRES+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # an R class only for packages whose classes use it (aapt writes every resource into each R.java)
  if [ -n "$p" ] && grep -rqF "${p//.//}/R\$" "$d/classes"; then PKGS+=("$p"); fi
done
# the project's own packages that import an R of their own (logger and common keep their checked-in R)
for p in in.pelravex.lending.{core,onboarding,dashboard,preloan,kyc,videokyc,loan,esign,enach,payment,creditline,gst} \
  in.pelravex.bankconnectmodule in.pelravex.bankpennydrop in.torvenor.sdk.kyc; do PKGS+=("$p"); done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${LIBRES[@]}" "${ASSETS[@]}" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
