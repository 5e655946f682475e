// Stand-in for the app's backend server: the training area. Online (网授) courses by year and type,
// the user's subject choices under each course's credit need, orders for unpaid subjects, video
// study (play time, image codes, ratings), face-to-face (面授) classes and sign-up. The orders are
// kept with MyOrderApi's course orders, which lists, shows, cancels and takes pay requests for them
// (no payment is ever completed here).
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.reply;
import static backend.ShopApi.data;
import static backend.ShopApi.number;
import static backend.ShopApi.s;
import static backend.ShopApi.split;

import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

final class CourseApi {

    /** A seeded online course; it belongs to this year less yearsAgo. */
    static final class Course {
        String courseId, courseName, courseType, courseCoverImg, courseIntroduce, teachingInstitutionName, newStatus;
        int yearsAgo;
        double courseNeedCredit;
        List<Subject> subjects;
    }

    /** A subject (one video) of a course; the video is videoSeconds long; questionsNum: its questions in the seed. */
    static final class Subject {
        String subjectId, subjectName, subjectLabel, subjectIntroduce, learnTeacher, newStatus, subjectPrice;
        double subjectPeriod, score;
        int videoSeconds, videoCheckTime, questionsNum, scoringNumber, memberChoseNumber, payNumber;
        transient Course course;
    }

    /** A subject the user chose. payFlag: 0 unpaid, 1 paid, 2 in an unpaid order, 4 free for members. */
    static final class Choice {
        String subjectId, payFlag = "0", examTime;
        int playTime, testCount;
        boolean playEnd, passed, rated;
    }

    static final class Trainee {
        String phone, memberFlag = "0";
        List<String> classes = new ArrayList<>();   // classes signed up for (paid)
        List<Choice> choices = new ArrayList<>();
    }

    /** A face-to-face class; its sign-up and teaching days are counted from today. */
    static final class FaceClass {
        String classId, className, courseName, classDesc, learnPlace, trainingPrice, teachingInstitutionName, learnTeacher;
        String responsibleName, responsibleNamePhone, counselorName, counselorNamePhone;
        int[] signupDays, learnDays;
        int maxPeopleNum, signUpNum;
        double subjectPeriod;
    }

    /** Digits 0-9 in a 3x5 pixel font, a row of 3 bits after another from the top (bit 14 top left). */
    static final int[] FONT = {0x7b6f, 0x2c97, 0x73e7, 0x73cf, 0x5bc9, 0x79cf, 0x79ef, 0x7249, 0x7bef, 0x7bcf};

    private final BackendServer server;
    private final MyOrderApi myOrders;
    final List<Course> courses;
    private final Map<String, Subject> subjects = new LinkedHashMap<>();
    final List<FaceClass> classes;
    private final Map<String, Trainee> trainees = new HashMap<>();
    private final Map<String, String> imageCodes = new HashMap<>();   // phone@timestamp -> code
    private final Random random = new SecureRandom();
    private final String tryTime;
    private String lastImageCode;
    /** MyOrderApi's cancel route, which a cancelled online-subject order goes through first. */
    private BackendServer.Handler cancelOrder;

    private CourseApi(BackendServer server, MyOrderApi myOrders) {
        this.server = server;
        this.myOrders = myOrders;
        courses = BackendServer.GSON.fromJson(server.seed("wsCourses"), new TypeToken<List<Course>>() { }.getType());
        JsonObject questions = server.seed("questions").getAsJsonObject();
        for (Course c : courses) {
            for (Subject s : c.subjects) {
                s.course = c;
                s.questionsNum = questions.has(s.subjectId) ? questions.getAsJsonArray(s.subjectId).size() : 0;
                subjects.put(s.subjectId, s);
            }
        }
        classes = BackendServer.GSON.fromJson(server.seed("faceClasses"), new TypeToken<List<FaceClass>>() { }.getType());
        for (JsonElement e : server.seed("trainees").getAsJsonArray()) {
            Trainee t = BackendServer.GSON.fromJson(e, Trainee.class);
            trainees.put(t.phone, t);
        }
        tryTime = server.seed("trainingSettings").getAsJsonObject().get("tryTime").getAsString();
    }

    static CourseApi register(BackendServer server, MyOrderApi myOrders) {
        CourseApi api = new CourseApi(server, myOrders);
        server.route("wsCourse/listByPage", api::listByPage);
        server.route("wsCourse/getWsYearTotalCreditByUserId", api::yearCredit);
        server.route("wsCourse/choseWsSubject", api::choseWsSubject);
        server.route("wsCourse/getCourseDetail", api::courseDetail);
        server.route("wsCourse/getSubJectList", api::subjectList);
        server.route("wsCourse/getCourseSelectionList", api::selectionList);
        server.route("wsCourse/addUserSubject", api::addUserSubject);
        server.route("wsCourse/cancelChoseCourse", api::cancelChoice);
        server.route("order/createWsCourseOrder", api::createWsOrder);
        server.route("wsCourse/signUpSuccessWs", api::myCourses);
        server.route("wsCourse/getSubjectDetail", api::subjectDetail);
        server.route("wsCourse/imageCode", api::imageCode);
        server.route("wsCourse/checkImageCode", api::checkImageCode);
        server.route("wsCourse/saveMediaPlayTime", api::savePlayTime);
        server.route("wsCourse/updateUserSubject", api::rate);
        server.route("msCourse/getMsCourseList", api::openClasses);
        server.route("msCourse/signUpSuccessMs", api::myClasses);
        server.route("msCourse/getMsCourseDetail", api::classDetail);
        server.route("msCourse/getSignUpStatus", api::signUpStatus);
        server.route("msCourse/createOrder", api::createClassOrder);
        api.cancelOrder = server.route("order/cancelOrder", api::cancelOrder);
        return api;
    }

    /** The code in the image last handed out (read by tests, as a user reads the image). */
    String lastImageCode() {
        return lastImageCode;
    }

    // ---- online courses ----

    /** Courses1Bean: the courses of a year and type (and name part), a page of rows. */
    private Map<String, Object> listByPage(Map<String, String> p) {
        Trainee t = trainee(p);
        int year = number(p.get("courseYear"), LocalDate.now().getYear());
        List<Object> rows = new ArrayList<>();
        for (Course c : courses) {
            if (c.courseType.equals(p.get("courseTypeId")) && year(c) == year
                    && c.courseName.contains(p.getOrDefault("courseName", ""))) {
                rows.add(courseRow(c, t));
            }
        }
        return data(page(rows, p));
    }

    /** BaseDataBean: the credits the user obtained in the year's courses. */
    private Map<String, Object> yearCredit(Map<String, String> p) {
        Trainee t = trainee(p);
        int year = number(p.get("year"), LocalDate.now().getYear());
        double total = 0;
        for (Course c : courses) {
            if (year(c) == year) {
                total += obtained(c, t);
            }
        }
        return data(num(total));
    }

    /** Submits the year's choice: each course of the year needs its credit need in chosen periods, else 99. */
    private Map<String, Object> choseWsSubject(Map<String, String> p) {
        Trainee t = trainee(p);
        int year = number(p.get("year"), LocalDate.now().getYear());
        List<Object> missing = new ArrayList<>();
        for (Course c : courses) {
            double chosen = chosenPeriods(c, t);
            if (year(c) == year && chosen < c.courseNeedCredit) {
                missing.add(reminder(c, "本课程需选" + num(c.courseNeedCredit) + "学时，已选" + num(chosen) + "学时"));
            }
        }
        if (!missing.isEmpty()) {
            Map<String, Object> r = reply(99, "选课学时不足");
            r.put("data", missing);
            return r;
        }
        return ok(year + "年度选课已提交");
    }

    private Map<String, Object> courseDetail(Map<String, String> p) {
        return data(courseRow(course(p.get("courseId")), trainee(p)));
    }

    /** SubjectBean: a course's catalogue with the user's state of each subject. */
    private Map<String, Object> subjectList(Map<String, String> p) {
        Trainee t = trainee(p);
        List<Object> rows = new ArrayList<>();
        for (Subject s : course(p.get("courseId")).subjects) {
            Choice ch = choice(t, s);
            Map<String, Object> row = subjectRow(s, ch);
            row.put("subjectIntroduce", s.subjectIntroduce);
            row.put("newStatus", s.newStatus);
            row.put("questionsNum", String.valueOf(s.questionsNum));
            row.put("totalFractionalLine", "100");
            row.put("fractionalLine", "60");
            row.put("creditScore", num(s.subjectPeriod));
            row.put("obtainScore", ch != null && ch.passed ? num(s.subjectPeriod) : "0");
            rows.add(row);
        }
        Map<String, Object> r = data(rows);
        r.put("tryTime", member(t) ? null : tryTime);
        return r;
    }

    /**
     * CourseSelectionListBean. searchFlag 1: a course's subjects to choose from; 2: the user's chosen
     * subjects of a type; 3: those of them the user may study (paid or free for members).
     */
    private Map<String, Object> selectionList(Map<String, String> p) {
        Trainee t = trainee(p);
        String flag = p.get("searchFlag");
        List<Object> rows = new ArrayList<>();
        if ("1".equals(flag)) {
            for (Subject s : course(p.get("courseId")).subjects) {
                rows.add(selectionRow(s, choice(t, s)));
            }
        } else if ("2".equals(flag) || "3".equals(flag)) {
            for (Subject s : subjects.values()) {
                Choice ch = choice(t, s);
                if (ch != null && s.course.courseType.equals(p.get("courseTypeId")) && ("2".equals(flag) || access(ch))) {
                    rows.add(selectionRow(s, ch));
                }
            }
        } else {
            throw new Fail(500, "查询类型错误");
        }
        Map<String, Object> r = data(page(rows, p));
        r.put("tryTime", member(t) ? null : tryTime);
        return r;
    }

    /** Chooses subjects of one course; more periods than the course needs answer 99 and choose nothing. */
    private Map<String, Object> addUserSubject(Map<String, String> p) {
        Trainee t = trainee(p);
        Course c = course(p.get("courseId"));
        Set<String> ids = split(p.get("subjectIds"));
        if (ids.isEmpty()) {
            throw new Fail(500, "请选择课题");
        }
        double adding = 0;
        List<Subject> picked = new ArrayList<>();
        for (String id : ids) {
            Subject s = subjects.get(id);
            if (s == null || s.course != c) {
                throw new Fail(500, "课题不属于该课程");
            }
            if (choice(t, s) == null) {
                picked.add(s);
                adding += s.subjectPeriod;
            }
        }
        double chosen = chosenPeriods(c, t);
        if (chosen + adding > c.courseNeedCredit) {
            Map<String, Object> r = reply(99, "超出本课程所需学时");
            r.put("data", Arrays.asList(reminder(c, "本课程需选" + num(c.courseNeedCredit) + "学时，已选"
                    + num(chosen) + "学时，本次选择" + num(adding) + "学时")));
            return r;
        }
        for (Subject s : picked) {
            Choice ch = new Choice();
            ch.subjectId = s.subjectId;
            ch.payFlag = member(t) ? "4" : "0";
            t.choices.add(ch);
        }
        return ok("选课成功");
    }

    /** Cancels unpaid choices. */
    private Map<String, Object> cancelChoice(Map<String, String> p) {
        Trainee t = trainee(p);
        List<Choice> gone = new ArrayList<>();
        for (String id : split(p.get("subjectIds"))) {
            Choice ch = t.choices.stream().filter(x -> x.subjectId.equals(id)).findFirst()
                    .orElseThrow(() -> new Fail(500, "选课记录中没有该课题"));
            if (!"0".equals(ch.payFlag)) {
                throw new Fail(500, "已支付的课题不能取消");
            }
            gone.add(ch);
        }
        if (gone.isEmpty()) {
            throw new Fail(500, "请选择要取消的课程");
        }
        t.choices.removeAll(gone);
        return ok("取消成功");
    }

    /** NetCreateOrderBean: one unpaid online-subject order (course type "2") per teaching institution of the chosen unpaid subjects. */
    private Map<String, Object> createWsOrder(Map<String, String> p) {
        Trainee t = trainee(p);
        Map<String, JsonArray> byInstitution = new LinkedHashMap<>();
        List<Choice> ordered = new ArrayList<>();
        for (String id : split(p.get("subjectIds"))) {
            Subject s = subjects.get(id);
            Choice ch = s == null ? null : choice(t, s);
            if (ch == null || !"0".equals(ch.payFlag)) {
                throw new Fail(500, "课题已支付或不在选课记录中");
            }
            byInstitution.computeIfAbsent(s.course.teachingInstitutionName, k -> new JsonArray())
                    .add(orderLine(s.subjectId, s.subjectName, s.course.courseName, s.subjectPrice, s.subjectPeriod));
            ordered.add(ch);
        }
        if (ordered.isEmpty()) {
            throw new Fail(500, "请选择课程");
        }
        ordered.forEach(ch -> ch.payFlag = "2");
        List<Object> list = new ArrayList<>();
        byInstitution.forEach((name, subjectList) -> {
            JsonObject o = myOrders.newCourseOrder(server.user(p), "2", name + "网授课程", subjectList);
            o.addProperty("teachingInstitutionName", name);
            list.add(o);
        });
        Map<String, Object> r = ok("下单成功");
        r.put("orderList", list);
        return r;
    }

    /** A subject line of a course order, as the order screens read it. */
    private static JsonElement orderLine(String subjectId, String subjectName, String courseName, String price, double period) {
        return BackendServer.GSON.toJsonTree(map("subjectId", subjectId, "subjectName", subjectName, "courseName", courseName,
                "subjectPrice", new BigDecimal(price), "subjectPeriod", period));
    }

    /** A cancelled online-subject order gives its subjects back to the user's unpaid choices. */
    private Map<String, Object> cancelOrder(Map<String, String> p) {
        Map<String, Object> r = cancelOrder.handle(p);
        JsonObject o = myOrders.course(p.get("orderId"));
        if (o != null && "2".equals(s(o, "orderCourseType"))) {
            for (JsonElement e : o.getAsJsonArray("subjectList")) {
                Subject s = subjects.get(e.getAsJsonObject().get("subjectId").getAsString());
                Choice ch = s == null ? null : choice(trainee(p), s);
                if (ch != null && "2".equals(ch.payFlag)) {
                    ch.payFlag = "0";
                }
            }
        }
        return r;
    }

    /** CoursesBean: the courses in which the user may study a subject. */
    private Map<String, Object> myCourses(Map<String, String> p) {
        Trainee t = trainee(p);
        List<Object> rows = new ArrayList<>();
        for (Course c : courses) {
            if (c.subjects.stream().anyMatch(s -> access(choice(t, s)))) {
                rows.add(courseRow(c, t));
            }
        }
        return data(page(rows, p).get("rows"));
    }

    // ---- video study ----

    /** SubjectDetailBean: the subject and the user's play state; without access only a trial. */
    private Map<String, Object> subjectDetail(Map<String, String> p) {
        Trainee t = trainee(p);
        Subject s = subject(p);
        Choice ch = choice(t, s);
        boolean access = access(ch);
        Map<String, Object> r = ok("成功");
        r.put("playTime", access ? ch.playTime : 0);
        r.put("playEndFlag", access && ch.playEnd ? 1 : 0);
        r.put("studyProcess", access ? progress(s, ch) : 0);
        r.put("tryFlag", access ? "0" : "1");
        r.put("tryTime", access ? null : tryTime);
        r.put("videoCheckTime", s.videoCheckTime);
        r.put("testCount", ch == null ? 0 : ch.testCount);
        r.put("examinationPaperSituation", ch != null && ch.passed);
        r.put("examTime", ch == null ? null : ch.examTime);
        r.put("data", map("subjectId", s.subjectId, "subjectName", s.subjectName, "subjectIntroduce", s.subjectIntroduce,
                "subjectLabel", s.subjectLabel, "subjectPeriod", num(s.subjectPeriod), "learnTeacher", s.learnTeacher,
                "courseName", s.course.courseName, "teachingInstitutionName", s.course.teachingInstitutionName,
                "mediaUrl", "http://media.example/ws/" + s.subjectId + ".mp4?duration=" + s.videoSeconds,
                "videoTime", num(s.videoSeconds / 60.0), "questionsNum", s.questionsNum, "scoreFlag", ch != null && ch.rated ? 1 : 0));
        return r;
    }

    /** ImageCodeBean: a PNG (base64 data URL) of four new digits, kept for the request's timestamp. */
    private Map<String, Object> imageCode(Map<String, String> p) {
        Trainee t = trainee(p);
        String code;
        do {
            code = String.format("%04d", random.nextInt(10000));
        } while (code.equals(lastImageCode));
        lastImageCode = code;
        imageCodes.put(t.phone + "@" + p.get("timestamp"), lastImageCode);
        return data("data:image/png;base64," + png(lastImageCode));
    }

    /** One try per image: the image's code is used up whether right or wrong. */
    private Map<String, Object> checkImageCode(Map<String, String> p) {
        String code = imageCodes.remove(trainee(p).phone + "@" + p.get("timestamp"));
        if (code == null || !code.equals(p.getOrDefault("imgCode", "").trim())) {
            throw new Fail(500, "验证码错误");
        }
        return ok("验证成功");
    }

    /**
     * playEndFlag "1": the position (s) while playing; "0": played to the end, counted when the last
     * position saved was within 10 s of it (progress 100 %); "2": study again (after failed exams).
     */
    private Map<String, Object> savePlayTime(Map<String, String> p) {
        Subject s = subject(p);
        Choice ch = choice(trainee(p), s);
        if (!access(ch)) {
            return ok("试看不记录学习进度");
        }
        int time = number(p.get("playTime"), 0);
        switch (p.getOrDefault("playEndFlag", "")) {
            case "1":
                ch.playTime = Math.min(time, s.videoSeconds);
                return ok("已保存");
            case "0":
                if (!ch.playEnd && ch.playTime + 10 < s.videoSeconds) {
                    return ok("未看完整，不计入进度");
                }
                ch.playEnd = true;
                ch.playTime = time;
                return ok("已看完");
            case "2":
                ch.playEnd = false;
                ch.playTime = 0;
                ch.testCount = 0;
                return ok("请重新学习");
            default:
                throw new Fail(500, "播放状态错误");
        }
    }

    /** Rates a subject once (0-5, halves): the subject's score becomes the new average. */
    private Map<String, Object> rate(Map<String, String> p) {
        Subject s = subject(p);
        Choice ch = choice(trainee(p), s);
        if (!access(ch)) {
            throw new Fail(500, "请先选课学习");
        }
        if (ch.rated) {
            throw new Fail(500, "您已评过分");
        }
        double score;
        try {
            score = Double.parseDouble(p.get("score"));
        } catch (RuntimeException e) {
            score = -1;
        }
        if (score < 0 || score > 5) {
            throw new Fail(500, "评分应在0到5分之间");
        }
        s.score = BigDecimal.valueOf((s.score * s.scoringNumber + score) / (s.scoringNumber + 1))
                .setScale(1, RoundingMode.HALF_UP).doubleValue();
        s.scoringNumber++;
        ch.rated = true;
        return ok("评分成功");
    }

    // ---- face-to-face classes ----

    /** FaceCourseBean: classes whose sign-up is open today. */
    private Map<String, Object> openClasses(Map<String, String> p) {
        trainee(p);
        List<Object> rows = new ArrayList<>();
        for (FaceClass fc : classes) {
            if (open(fc)) {
                rows.add(classRow(fc));
            }
        }
        return data(page(rows, p).get("rows"));
    }

    /** FaceCourseBean: the classes the user signed up for. */
    private Map<String, Object> myClasses(Map<String, String> p) {
        Trainee t = trainee(p);
        List<Object> rows = new ArrayList<>();
        for (FaceClass fc : classes) {
            if (t.classes.contains(fc.classId)) {
                rows.add(classRow(fc));
            }
        }
        return data(page(rows, p).get("rows"));
    }

    private Map<String, Object> classDetail(Map<String, String> p) {
        trainee(p);
        FaceClass fc = faceClass(p);
        return data(map("signUpNum", String.valueOf(signUps(fc)), "learnTeacher", fc.learnTeacher, "gradeInfo", classRow(fc)));
    }

    private Map<String, Object> signUpStatus(Map<String, String> p) {
        checkSignUp(faceClass(p), trainee(p));
        return ok("可以报名");
    }

    /** OrderIdBean: the user's unpaid order for the class (made once); with orderCourseType "3", for a membership. */
    private Map<String, Object> createClassOrder(Map<String, String> p) {
        Trainee t = trainee(p);
        if ("3".equals(p.get("orderCourseType"))) {
            Map<String, Object> r = ok("下单成功");
            r.put("orderId", myOrders.membershipOrder(server.user(p)));
            return r;
        }
        FaceClass fc = faceClass(p);
        checkSignUp(fc, t);
        Account a = server.user(p);
        JsonObject o = myOrders.courses(a).stream().filter(x -> fc.classId.equals(s(x, "classId")) && "0".equals(s(x, "status")))
                .findFirst().orElse(null);
        if (o == null) {
            JsonArray subjectList = new JsonArray();
            subjectList.add(orderLine("MS" + fc.classId, fc.courseName, fc.className, fc.trainingPrice, fc.subjectPeriod));
            o = myOrders.newCourseOrder(a, "1", fc.courseName, subjectList);
            o.addProperty("classId", fc.classId);
            o.addProperty("classDesc", fc.className);
            o.addProperty("teachingInstitutionName", fc.teachingInstitutionName);
        }
        Map<String, Object> r = ok("下单成功");
        r.put("orderId", s(o, "orderId"));
        return r;
    }

    private void checkSignUp(FaceClass fc, Trainee t) {
        if (t.classes.contains(fc.classId)) {
            throw new Fail(500, "您已报名该班级");
        }
        if (!open(fc)) {
            throw new Fail(500, "不在报名时间内");
        }
        if (signUps(fc) >= fc.maxPeopleNum) {
            throw new Fail(500, "报名人数已满");
        }
    }

    // ---- state ----

    Trainee trainee(Map<String, String> p) {
        return trainees.computeIfAbsent(server.user(p).phone(), phone -> {
            Trainee t = new Trainee();
            t.phone = phone;
            return t;
        });
    }

    /** "1" for a member, "0" for others. */
    String memberFlag(Account a) {
        return trainees.containsKey(a.phone()) ? trainees.get(a.phone()).memberFlag : "0";
    }

    private static boolean member(Trainee t) {
        return "1".equals(t.memberFlag);
    }

    static Choice choice(Trainee t, Subject s) {
        return t.choices.stream().filter(ch -> ch.subjectId.equals(s.subjectId)).findFirst().orElse(null);
    }

    static boolean access(Choice ch) {
        return ch != null && ("1".equals(ch.payFlag) || "4".equals(ch.payFlag));
    }

    private static int progress(Subject s, Choice ch) {
        return ch == null ? 0 : ch.playEnd ? 100 : Math.min(99, ch.playTime * 100 / s.videoSeconds);
    }

    /** A subject counts when watched to the end and, if it has questions, its exam passed. */
    static double obtained(Course c, Trainee t) {
        double sum = 0;
        for (Subject s : c.subjects) {
            Choice ch = choice(t, s);
            if (access(ch) && ch.playEnd && (s.questionsNum == 0 || ch.passed)) {
                sum += s.subjectPeriod;
            }
        }
        return sum;
    }

    private static double chosenPeriods(Course c, Trainee t) {
        return c.subjects.stream().filter(s -> choice(t, s) != null).mapToDouble(s -> s.subjectPeriod).sum();
    }

    static int year(Course c) {
        return LocalDate.now().getYear() - c.yearsAgo;
    }

    private static boolean open(FaceClass fc) {
        LocalDate today = LocalDate.now();
        return !today.isBefore(day(fc.signupDays[0])) && !today.isAfter(day(fc.signupDays[1]));
    }

    private int signUps(FaceClass fc) {
        return fc.signUpNum + (int) trainees.values().stream().filter(t -> t.classes.contains(fc.classId)).count();
    }

    private Course course(String courseId) {
        return courses.stream().filter(c -> c.courseId.equals(courseId)).findFirst()
                .orElseThrow(() -> new Fail(500, "课程不存在"));
    }

    Subject subject(Map<String, String> p) {
        Subject s = subjects.get(p.get("subjectId"));
        if (s == null || !s.course.courseId.equals(p.get("courseId"))) {
            throw new Fail(500, "课题不存在");
        }
        return s;
    }

    FaceClass faceClass(Map<String, String> p) {
        return classes.stream().filter(c -> c.classId.equals(p.get("classId"))).findFirst()
                .orElseThrow(() -> new Fail(500, "班级不存在"));
    }

    // ---- rows ----

    private Map<String, Object> courseRow(Course c, Trainee t) {
        return map("courseId", c.courseId, "courseName", c.courseName, "courseType", c.courseType, "courseYear", String.valueOf(year(c)),
                "courseCoverImg", c.courseCoverImg, "courseIntroduce", c.courseIntroduce, "newStatus", c.newStatus,
                "courseNeedCredit", num(c.courseNeedCredit), "obtainCredit", num(obtained(c, t)));
    }

    /** The fields both subject lists share: names, numbers and the user's state. */
    private Map<String, Object> subjectRow(Subject s, Choice ch) {
        return map("subjectId", s.subjectId, "subjectName", s.subjectName, "score", num(s.score),
                "scoringNumber", s.scoringNumber, "choseFlag", ch == null ? 0 : 1,
                "learnStatus", ch != null && (ch.playTime > 0 || ch.playEnd) ? "1" : "0",
                "playProgress", ch == null ? "" : progress(s, ch) + "%");
    }

    private Map<String, Object> selectionRow(Subject s, Choice ch) {
        Map<String, Object> row = subjectRow(s, ch);
        row.putAll(map("subjectLabel", s.subjectLabel, "courseId", s.course.courseId, "courseName", s.course.courseName,
                "teachingInstitutionName", s.course.teachingInstitutionName, "subjectPeriod", s.subjectPeriod,
                "subjectPrice", s.subjectPrice, "studyProgress", progress(s, ch), "testCount", ch == null ? 0 : ch.testCount,
                "examinationPaperSituation", ch != null && ch.passed, "memberChoseNumber", s.memberChoseNumber + chosenBy(s, true),
                "payNumber", s.payNumber + chosenBy(s, false)));
        if (ch != null) {
            row.put("payFlag", ch.payFlag);
            row.put("payFlagStr", "1".equals(ch.payFlag) ? "已支付" : "2".equals(ch.payFlag) ? "待支付" : "4".equals(ch.payFlag) ? "会员免费" : "未支付");
            row.put("isFree", "4".equals(ch.payFlag) ? "1" : "0");
        }
        return row;
    }

    /** Members who chose the subject, or non-members who paid for it. */
    private int chosenBy(Subject s, boolean members) {
        return (int) trainees.values().stream().filter(t -> member(t) == members)
                .map(t -> choice(t, s)).filter(ch -> ch != null && (members || "1".equals(ch.payFlag))).count();
    }

    private Map<String, Object> classRow(FaceClass fc) {
        return map("classId", fc.classId, "className", fc.className, "courseName", fc.courseName, "classDesc", fc.classDesc,
                "beginSignupTime", day(fc.signupDays[0]).toString(), "endSignupTime", day(fc.signupDays[1]).toString(),
                "beginLearnTime", day(fc.learnDays[0]).toString(), "endLearnTime", day(fc.learnDays[1]).toString(),
                "signUpNum", String.valueOf(signUps(fc)), "maxPeopleNum", String.valueOf(fc.maxPeopleNum),
                "trainingPrice", fc.trainingPrice, "teachingInstitutionName", fc.teachingInstitutionName,
                "subjectPeriod", fc.subjectPeriod, "learnPlace", fc.learnPlace, "learnTeacher", fc.learnTeacher,
                "responsibleName", fc.responsibleName, "responsibleNamePhone", fc.responsibleNamePhone,
                "counselorName", fc.counselorName, "counselorNamePhone", fc.counselorNamePhone);
    }

    private static Map<String, Object> reminder(Course c, String message) {
        return map("courseName", c.courseName, "message", message);
    }

    // ---- helpers ----

    static LocalDate day(int fromToday) {
        return LocalDate.now().plusDays(fromToday);
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < pairs.length; k += 2) {
            m.put((String) pairs[k], pairs[k + 1]);
        }
        return m;
    }

    /** {total, rows} for the request's page (from 1) and limit (10). */
    private static Map<String, Object> page(List<Object> all, Map<String, String> p) {
        int limit = Math.max(1, number(p.get("limit"), 10));
        int from = Math.min(all.size(), Math.max(0, (number(p.get("page"), 1) - 1) * limit));
        return map("total", all.size(), "rows", all.subList(from, Math.min(all.size(), from + limit)));
    }

    /** 3.0 -> "3", 1.5 -> "1.5". */
    static String num(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A grey-scale PNG of the digits in a 3x5 pixel font, 4 times enlarged. */
    private static String png(String code) {
        int scale = 4;
        BufferedImage image = new BufferedImage((code.length() * 4 + 1) * scale, 7 * scale, BufferedImage.TYPE_BYTE_GRAY);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int col = x / scale - 1;
                int row = y / scale - 1;
                boolean ink = col >= 0 && col % 4 < 3 && col / 4 < code.length() && row >= 0 && row < 5
                        && (FONT[code.charAt(col / 4) - '0'] >> (14 - row * 3 - col % 4) & 1) == 1;
                image.setRGB(x, y, ink ? 0x202020 : 0xF0F0F0);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
