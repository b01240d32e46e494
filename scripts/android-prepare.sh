#!/usr/bin/env bash
# Build step (Maven generate-sources): unpacks the AARs, fixes the resource ids that the decompiled
# R$*.java tables list, runs Debian's aapt to make R and the resource package, and writes the
# test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$T/aar" "$T/aar-classes" "$T/generated-sources/r" "$T/generated-res"
mkdir -p "$T/aar" "$T/aar-classes" "$T/classes" "$T/generated-sources/r" "$T/generated-res/values" "$T/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$T"/aars/*.aar; do
  [ -e "$aar" ] || continue
  d="$T/aar/$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/aar-classes" -x 'META-INF/*' 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$T/aar-classes" -x 'META-INF/*' 2>/dev/null || true; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt1 knows no <id name="x"/> tag: write it in its long form.
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# Jetifier's job: AARs built on the old support library (ARouter) name androidx's classes.
python3 - "$T/aar-classes" <<'PY'
import os, struct, sys
MAP = [(b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
       (b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
       (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
       (b'android/support/annotation/', b'androidx/annotation/')]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
def rewrite(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in MAP:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[i:i + 1 + size])
            i += 1 + size
            if tag in (5, 6):
                n += 1
        n += 1
    out.append(data[i:])
    return b''.join(out)
for folder, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f.endswith('.class'):
            path = os.path.join(folder, f)
            data = open(path, 'rb').read()
            if b'android/support/' in data:
                open(path, 'wb').write(rewrite(data))
PY
cp -r "$T/aar-classes/." "$T/classes/"

# public.xml: every resource of src/main/res that the decompiled R$ tables list keeps its number.
python3 - "$T/generated-res/values/public.xml" <<'PY'
import glob, os, re, sys
ids = {}
for f in glob.glob('src/main/java/com/zensalio/*/R$*.java'):
    typ = f.rsplit('$', 1)[1][:-5]
    for name, num in re.findall(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+);', open(f, encoding='utf-8').read()):
        ids[(typ, name)] = num
defined = set()
declared = set()
for path in glob.glob('src/main/res/*/*'):
    folder = os.path.basename(os.path.dirname(path)).split('-')[0]
    if folder == 'values':
        text = open(path, encoding='utf-8').read()
        for typ, name in re.findall(r'<(color|string|drawable|dimen|style|array|string-array|integer|bool)\s+name="([^"]+)"', text):
            defined.add((typ, name))
        for typ, name in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text):
            defined.add((name, typ))
        for typ, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
            defined.add((typ, name))
        for typ, name in re.findall(r'<public\s+type="(\w+)"\s+name="([^"]+)"', text):
            declared.add((typ, name))
    else:
        defined.add((folder, os.path.splitext(os.path.splitext(os.path.basename(path))[0])[0]))
with open(sys.argv[1], 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (typ, name), num in sorted(ids.items()):
        if (typ, name) in defined and (typ, name) not in declared:
            out.write(f'    <public type="{typ}" name="{name}" id="{num}"/>\n')
    out.write('</resources>\n')
PY

extra=com.zensalio.txsystem:com.zensalio.txbase:com.netease.nim.uikit
for p in "${packages[@]}"; do extra="$extra:$p"; done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res -S "$T/generated-res" "${res_args[@]}" \
  "${assets[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"

base=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$T/resources.ap_
android_custom_package=com.zensalio.judicialzjjzmfx
PROPS
