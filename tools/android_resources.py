#!/usr/bin/env python3
"""Build step run by Maven before compiling (see pom.xml).

Maven puts no AAR on a class path and knows no Android resources, so this step:
  1. unzips the classes.jar (and libs/*.jar) of every AAR in target/aars into target/classes;
  2. copies each AAR's res folder to target/aar-res/<name>, with the edits Debian's aapt v1
     needs for aapt2-era resources;
  3. runs aapt once over src/main/res and every library's res, making R for the app and for
     each library package (target/generated-sources/r) and the resource apk that Robolectric
     loads (target/resources.ap_, assets included).
"""
import io, os, re, shutil, subprocess, sys, zipfile

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(root, "target")
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
lib_res_root = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unzip_classes(jar_bytes):
    with zipfile.ZipFile(io.BytesIO(jar_bytes)) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.startswith("META-INF/") or name.endswith("module-info.class"):
                continue
            out = os.path.join(classes, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jar.read(name))


def edit_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def styleable(m):
        seen, lines = set(), []
        for line in m.group(0).split("\n"):
            line = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', line)
            line = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', line)
            a = re.search(r'<attr name="(android:[^"]+)"/>', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            lines.append(line)
        return "\n".join(lines)

    return re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)


def copy_res(aar, name, dest):
    for entry in aar.namelist():
        if not entry.startswith("res/") or entry.endswith("/"):
            continue
        data = aar.read(entry)
        folder = entry.split("/")[1]
        if entry.endswith(".xml"):
            text = data.decode("utf-8")
            if folder.startswith("values"):
                text = edit_values(text)
            elif folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            data = text.encode("utf-8")
        out = os.path.join(dest, entry)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "wb") as f:
            f.write(data)


def main():
    shutil.rmtree(lib_res_root, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs, packages = [], []
    for file in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not file.endswith(".aar"):
            continue
        name = file[:-4]
        with zipfile.ZipFile(os.path.join(aars, file)) as aar:
            entries = aar.namelist()
            for entry in entries:
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    unzip_classes(aar.read(entry))
            manifest = aar.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if any(e.startswith("res/") and not e.endswith("/") for e in entries):
                dest = os.path.join(lib_res_root, name)
                copy_res(aar, name, dest)
                res_dirs.append(os.path.join(dest, "res"))
                packages.append(package)
            elif "R.txt" in entries and aar.read("R.txt").strip():
                packages.append(package)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
               "-J", gen, "-M", os.path.join(root, "src/main/AndroidManifest.xml"),
               "-S", os.path.join(root, "src/main/res")]
    for d in res_dirs:
        command += ["-S", d]
    assets = os.path.join(root, "src/main/assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    command += ["-I", FRAMEWORK, "-F", os.path.join(target, "resources.ap_")]
    extra = sorted(set(packages) - {"mobile.en.com.educationalnetworksmobile"})
    if extra:
        command += ["--extra-packages", ":".join(extra)]
    print("aapt: generating R for the app and %d library packages" % len(extra))
    subprocess.run(command, check=True)


if __name__ == "__main__":
    main()
