// Stand-in for the app's backend server: the user's credits (学分) of a year and the credit
// certificate. A year's credits are those recorded for the user (seed key "credits": 专业 zy,
// 自学 zx, 公需 gx, 免修 mx per year) plus the periods obtained in that year's online courses
// (专业 and 公需 courses). The certificate, a JPEG picture served by this server, is given once the
// year's total reaches the limit.
package backend;

import static backend.CourseApi.map;
import static backend.CourseApi.num;
import static backend.ShopApi.data;

import backend.BackendServer.Fail;
import backend.CourseApi.Course;
import backend.CourseApi.Trainee;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class CreditApi {

    static final class Year {
        int yearsAgo;
        double zy, zx, gx, mx;
    }

    static final class Holder {
        String phone, idCard;
        List<Year> years = new ArrayList<>();
    }

    private final BackendServer server;
    private final CourseApi courses;
    private final String limit;
    private final List<Holder> holders;

    private CreditApi(BackendServer server, CourseApi courses) {
        this.server = server;
        this.courses = courses;
        JsonObject seed = server.seed("credits").getAsJsonObject();
        limit = seed.get("limit").getAsString();
        holders = BackendServer.GSON.fromJson(seed.get("trainees"), new TypeToken<List<Holder>>() { }.getType());
    }

    static void register(BackendServer server, CourseApi courses) {
        CreditApi api = new CreditApi(server, courses);
        server.route("infomation/getTotalCreditCount", api::totalCreditCount);
        server.route("infomation/getCreditCardImageUrl", api::certificateUrl);
    }

    /** TotalCreditCount: the year's credits by kind, the total and the limit; the certificate may be downloaded at the limit. */
    private Map<String, Object> totalCreditCount(Map<String, String> p) {
        Trainee t = courses.trainee(p);
        Holder h = holder(t);
        double[] kinds = credits(h, t, ShopApi.number(p.get("year"), LocalDate.now().getYear()));
        double total = kinds[0] + kinds[1] + kinds[2] + kinds[3];
        String id = h.idCard == null ? "" : h.idCard;
        return data(map("name", server.user(p).field("linkName"),
                "idCardShow", id.length() < 10 ? id : id.substring(0, 6) + "********" + id.substring(id.length() - 4),
                "zyCreditScore", num(kinds[0]), "zxCreditSCore", num(kinds[1]), "gxCreditScore", num(kinds[2]),
                "mxCreditScore", num(kinds[3]), "totalScore", num(total), "limit", limit,
                "showDownloadFlag", total >= Double.parseDouble(limit) ? "1" : "0"));
    }

    /** BaseDataBean: the URL of the year's certificate picture. */
    private Map<String, Object> certificateUrl(Map<String, String> p) {
        Trainee t = courses.trainee(p);
        int year = ShopApi.number(p.get("creditYear"), LocalDate.now().getYear());
        double[] kinds = credits(holder(t), t, year);
        double total = kinds[0] + kinds[1] + kinds[2] + kinds[3];
        if (total < Double.parseDouble(limit)) {
            throw new Fail(500, year + "年度学分未达到" + limit + "分，不能下载学分证明");
        }
        return data(server.file("credit/" + t.phone + "-" + year + ".jpg", certificate(year, (int) total)));
    }

    private Holder holder(Trainee t) {
        return holders.stream().filter(h -> h.phone.equals(t.phone)).findFirst().orElseGet(Holder::new);
    }

    /** 专业, 自学, 公需 and 免修 credits of the year. */
    private double[] credits(Holder h, Trainee t, int year) {
        double[] kinds = new double[4];
        for (Year y : h.years) {
            if (LocalDate.now().getYear() - y.yearsAgo == year) {
                kinds = new double[]{y.zy, y.zx, y.gx, y.mx};
            }
        }
        for (Course c : courses.courses) {
            if (CourseApi.year(c) == year) {
                kinds["2".equals(c.courseType) ? 0 : 2] += CourseApi.obtained(c, t);
            }
        }
        return kinds;
    }

    /** A picture in the certificate's colours with the year and the total in large digits. */
    private static byte[] certificate(int year, int total) {
        BufferedImage image = new BufferedImage(480, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0xC8102E));
        g.fillRect(0, 0, 480, 320);
        g.setColor(new java.awt.Color(0xFFF8E7));
        g.fillRect(12, 12, 456, 296);
        g.setColor(java.awt.Color.BLACK);
        digits(g, String.valueOf(year), 60, 60);
        digits(g, String.valueOf(total), 60, 180);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void digits(Graphics2D g, String text, int left, int top) {
        int scale = 16;
        for (int i = 0; i < text.length(); i++) {
            for (int bit = 0; bit < 15; bit++) {
                if ((CourseApi.FONT[text.charAt(i) - '0'] >> (14 - bit) & 1) == 1) {
                    g.fillRect(left + (i * 4 + bit % 3) * scale, top + bit / 3 * scale, scale, scale);
                }
            }
        }
    }
}
