#!/usr/bin/env python3
"""Build step run by Maven at generate-sources.

Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes in
target/classes, makes R for the app and each library with Debian's aapt, and writes the
test_config.properties through which Robolectric finds the app's resources (and src/main/assets,
packed into the same resources.ap_).
"""
import os
import re
import subprocess
import sys
import zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(base, "target")
aar_dir = os.path.join(target, "aar")
unpacked = os.path.join(target, "aar-unpacked")
classes = os.path.join(target, "classes")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
res = os.path.join(base, "src", "main", "res")
assets = os.path.join(base, "src", "main", "assets")
gen = os.path.join(target, "generated-sources", "r")
ap = os.path.join(target, "resources.ap_")
framework = "/usr/share/android-framework-res/framework-res.apk"

os.makedirs(classes, exist_ok=True)
os.makedirs(gen, exist_ok=True)

res_dirs = []
packages = []
for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
    if not name.endswith(".aar"):
        continue
    out = os.path.join(unpacked, name[:-4])
    aar = os.path.join(aar_dir, name)
    stamp = os.path.join(out, ".stamp")
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        open(stamp, "w").close()
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith(".class") and not entry.startswith("META-INF/"):
                        z.extract(entry, classes)
    lib_res = os.path.join(out, "res")
    if os.path.isdir(lib_res) and os.listdir(lib_res):
        res_dirs.append(lib_res)
    rtxt = os.path.join(out, "R.txt")
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))

cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", res]
for d in res_dirs:
    cmd += ["-S", d]
if packages:
    cmd += ["--extra-packages", ":".join(packages)]
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-I", framework, "-J", gen, "-F", ap]
subprocess.run(cmd, check=True)

config_dir = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config_dir, exist_ok=True)
with open(os.path.join(config_dir, "test_config.properties"), "w", encoding="utf-8") as f:
    f.write("android_resource_apk=%s\n" % ap)
    f.write("android_merged_manifest=%s\n" % manifest)
    f.write("android_custom_package=com.obdavex.yaoshixh\n")
