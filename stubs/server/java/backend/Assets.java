// Stand-in for the council's backend: generated files (placeholder PNGs, a one-page PDF, the info page, the images zip).
package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Builds the backend's generated files in memory. png fills one colour whose hue comes from the
 * low 16 bits of the name's hash, so equal names give equal images. pdf writes five objects and an
 * xref table from their character offsets; these equal byte offsets because the text is stripped
 * to ASCII before ISO-8859-1 encoding. imagesZip adds one PNG for each fixed name and each card
 * type id under sgid folders.
 */
final class Assets {

    private Assets() {
    }

    /** A solid PNG whose colour follows from the name, so different names give different colours. */
    static byte[] png(String name, int width, int height) {
        float hue = (name.hashCode() & 0xffff) / 65536f;
        int rgb = Color.HSBtoRGB(hue, 0.55f, 0.85f);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A valid one-page PDF showing one line of (ASCII) text. */
    static byte[] pdf(String text) {
        String content = "BT /F1 20 Tf 72 760 Td (" + text.replaceAll("[^A-Za-z0-9 .,-]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            sb.append(String.format("%010d 00000 n \n", offset));
        }
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static byte[] infoHtml() {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Információk</title></head><body>"
                + "<h1>Polgármesteri Hivatal</h1><p>Ügyfélfogadás: hétfőtől péntekig 8 és 16 óra között.</p>"
                + "<p>Telefon: +36 1 234 5678</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** The council's images zip, with its folders as directory entries, as zip tools write them. */
    static byte[] imagesZip(int sgid, List<Integer> cardTypeIds) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            String[] names = {"loginLogo", "questionnaireimage", "placeholdersmall", "placeholder",
                    "placeholdermedium", "crest"};
            zip.putNextEntry(new ZipEntry(sgid + "/"));
            zip.closeEntry();
            for (String name : names) {
                add(zip, sgid + "/" + name + sgid + ".png", 200);
            }
            zip.putNextEntry(new ZipEntry(sgid + "/CityCardCategories/"));
            zip.closeEntry();
            for (int typeId : cardTypeIds) {
                add(zip, sgid + "/CityCardCategories/" + typeId + ".png", 64);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static void add(ZipOutputStream zip, String name, int size) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(png(name, size, size));
        zip.closeEntry();
    }
}
