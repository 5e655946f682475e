// Stand-in for the app's backend server: clock-in (打卡) at face-to-face classes. A class taught
// today that the user signed up for is listed with its clock-in place (seed key "clockPlaces":
// the class, whether it is the start "1" or end "2" of class, the clock windows, the point and
// its radius in metres). A clock-in is recorded once a class and day; the windows are only shown.
package backend;

import static backend.BackendServer.ok;
import static backend.CourseApi.map;
import static backend.ShopApi.data;

import backend.BackendServer.Fail;
import backend.CourseApi.FaceClass;
import backend.CourseApi.Trainee;

import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ClockApi {

    static final class Place {
        String classId, clockType;
        String[] sk, xk;
        double latitude, longitude, clockScope;
    }

    private final CourseApi courses;
    private final List<Place> places;
    private final Map<String, String> clocks = new LinkedHashMap<>();   // phone@class@day -> time, address, device

    private ClockApi(BackendServer server, CourseApi courses) {
        this.courses = courses;
        places = BackendServer.GSON.fromJson(server.seed("clockPlaces"), new TypeToken<List<Place>>() { }.getType());
    }

    static void register(BackendServer server, CourseApi courses) {
        ClockApi api = new ClockApi(server, courses);
        server.route("clockIn/getClockClassList", api::classList);
        server.route("clockIn/getCourseList", api::place);
        server.route("clockIn/clock", api::clock);
    }

    /** ClockListBean: today's classes of the user that have a clock-in place. */
    private Map<String, Object> classList(Map<String, String> p) {
        Trainee t = courses.trainee(p);
        List<Object> rows = new ArrayList<>();
        for (Place place : places) {
            FaceClass fc = courses.faceClass(Collections.singletonMap("classId", place.classId));
            if (t.classes.contains(fc.classId) && today(fc)) {
                rows.add(row(place, fc));
            }
        }
        return data(rows);
    }

    /** ClockBean: the class's clock-in place and whether the user clocked in today. */
    private Map<String, Object> place(Map<String, String> p) {
        Trainee t = courses.trainee(p);
        Place place = place(courses.faceClass(p));
        Map<String, Object> r = data(row(place, courses.faceClass(p)));
        r.put("isClock", clocks.containsKey(key(t, place)));
        return r;
    }

    /** Records the clock-in (address and device as sent) once a class and day. */
    private Map<String, Object> clock(Map<String, String> p) {
        Trainee t = courses.trainee(p);
        FaceClass fc = courses.faceClass(p);
        Place place = place(fc);
        if (!t.classes.contains(fc.classId) || !today(fc)) {
            throw new Fail(500, "今日没有该班级的课程");
        }
        if (clocks.containsKey(key(t, place))) {
            throw new Fail(500, "今日已打卡");
        }
        clocks.put(key(t, place), LocalDateTime.now() + " " + p.get("address") + " " + p.get("imei"));
        return ok("打卡成功");
    }

    private Place place(FaceClass fc) {
        return places.stream().filter(x -> x.classId.equals(fc.classId)).findFirst()
                .orElseThrow(() -> new Fail(500, "该班级无需打卡"));
    }

    private static boolean today(FaceClass fc) {
        LocalDate today = LocalDate.now();
        return !today.isBefore(CourseApi.day(fc.learnDays[0])) && !today.isAfter(CourseApi.day(fc.learnDays[1]));
    }

    private static String key(Trainee t, Place place) {
        return t.phone + "@" + place.classId + "@" + LocalDate.now();
    }

    private static Map<String, Object> row(Place place, FaceClass fc) {
        String today = LocalDate.now() + " ";
        return map("classId", fc.classId, "courseName", fc.courseName, "clockType", place.clockType,
                "skClockBeginTime", today + place.sk[0], "skClockEndTime", today + place.sk[1],
                "xkClockBeginTime", today + place.xk[0], "xkClockEndTime", today + place.xk[1],
                "latitude", place.latitude, "longitude", place.longitude, "clockScope", place.clockScope);
    }
}
