#!/bin/sh
# Stands in for the desktop's file opener, which java.awt.Desktop.open asks (through GTK's
# gtk_show_uri and GIO) to open a folder or a PDF: installs, for the current user, a desktop
# entry made the default for inode/directory and application/pdf whose command opens nothing and
# only appends the path it was given to a log file: $OPENED_FILES_LOG when set in the environment
# of the program that opens, else $HOME/.cache/opened-files.log.
# Needs, from Debian: libgtk2.0-0 (or libgtk-3-0) and shared-mime-info; Xvfb (xvfb, xauth) for a display.
set -e

apps="$HOME/.local/share/applications"
bin="$HOME/.local/bin"
config="${XDG_CONFIG_HOME:-$HOME/.config}"
mkdir -p "$apps" "$bin" "$config" "$HOME/.cache"

cat > "$bin/brinebex-record-open" <<'SCRIPT'
#!/bin/sh
# Records each path it is asked to open, one a line; opens nothing.
log="${OPENED_FILES_LOG:-$HOME/.cache/opened-files.log}"
mkdir -p "$(dirname "$log")"
for path in "$@"; do
    printf '%s\n' "$path" >> "$log"
done
SCRIPT
chmod +x "$bin/brinebex-record-open"

cat > "$apps/brinebex-record-open.desktop" <<DESKTOP
[Desktop Entry]
Type=Application
Name=Record opened file
Exec=$bin/brinebex-record-open %F
MimeType=inode/directory;application/pdf;
NoDisplay=true
Terminal=false
DESKTOP

# Make it the default for folders and PDFs in mimeapps.list, keeping the file's other lines.
list="$config/mimeapps.list"
touch "$list"
awk '
    /^\[/ { section = $0 }
    section == "[Default Applications]" && /^(inode\/directory|application\/pdf)=/ { next }
    { print }
    $0 == "[Default Applications]" { print "inode/directory=brinebex-record-open.desktop"; print "application/pdf=brinebex-record-open.desktop"; done = 1 }
    END { if (!done) { print "[Default Applications]"; print "inode/directory=brinebex-record-open.desktop"; print "application/pdf=brinebex-record-open.desktop" } }
' "$list" > "$list.tmp"
mv "$list.tmp" "$list"

echo "desktop opener stand-in installed: folders and PDFs opened go to \${OPENED_FILES_LOG:-$HOME/.cache/opened-files.log}"
