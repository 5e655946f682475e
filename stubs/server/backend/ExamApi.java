// Stand-in for the app's backend server: the exams of the training area. Each subject's questions
// (seed key "questions": single choice "1", multiple choice "2", true/false "3", with their keys)
// are asked once the subject's video was watched to the end; a submitted paper is scored against
// the keys (100 points, 60 to pass) and counts as one more attempt of the subject.
package backend;

import static backend.BackendServer.ok;
import static backend.CourseApi.map;
import static backend.ShopApi.data;

import backend.BackendServer.Fail;
import backend.CourseApi.Choice;
import backend.CourseApi.Subject;
import backend.CourseApi.Trainee;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class ExamApi {

    /** A question of a subject; answer: the key ("B"), the keys ("A,C") or "正确"/"错误". */
    static final class Question {
        String questionsId, questionsType, questionsName, answer;
        List<Map<String, String>> options;
    }

    /** A submitted paper: the user's answers and, per question, whether it was right. */
    static final class Paper {
        String id, phone;
        Subject subject;
        int score;
        Map<Question, Boolean> right = new LinkedHashMap<>();
    }

    private final CourseApi courses;
    private final Map<String, List<Question>> questions = new HashMap<>();
    private final Map<String, Paper> papers = new HashMap<>();

    private ExamApi(BackendServer server, CourseApi courses) {
        this.courses = courses;
        for (Map.Entry<String, JsonElement> e : server.seed("questions").getAsJsonObject().entrySet()) {
            questions.put(e.getKey(), BackendServer.GSON.fromJson(e.getValue(), new TypeToken<List<Question>>() { }.getType()));
        }
    }

    static void register(BackendServer server, CourseApi courses) {
        ExamApi api = new ExamApi(server, courses);
        server.route("wsCourse/getQuestionsList", api::questionsList);
        server.route("wsCourse/submitExaminationPaper", api::submit);
        server.route("wsCourse/getErrorQuestionList", api::wrongQuestions);
    }

    /** AnswerBean: the subject's questions without their keys. */
    private Map<String, Object> questionsList(Map<String, String> p) {
        Subject s = examSubject(p);
        List<Object> rows = new ArrayList<>();
        for (Question q : questions.get(s.subjectId)) {
            rows.add(map("questionsId", q.questionsId, "questionsType", q.questionsType, "questionsName", q.questionsName,
                    "questionsOptions", q.options == null ? null : BackendServer.GSON.toJson(q.options)));
        }
        return data(rows);
    }

    /** SubmitAnswerBean: answerData "id@answer@@id@answer..."; an unanswered question counts as wrong. */
    private Map<String, Object> submit(Map<String, String> p) {
        Subject s = examSubject(p);
        Trainee t = courses.trainee(p);
        Map<String, String> answers = new HashMap<>();
        for (String pair : p.getOrDefault("answerData", "").split("@@")) {
            int at = pair.indexOf('@');
            if (at > 0) {
                answers.put(pair.substring(0, at), pair.substring(at + 1));
            }
        }
        Paper paper = new Paper();
        paper.id = String.valueOf(900001 + papers.size());
        paper.phone = t.phone;
        paper.subject = s;
        int right = 0;
        for (Question q : questions.get(s.subjectId)) {
            boolean ok = keys(q.answer).equals(keys(answers.get(q.questionsId)));
            paper.right.put(q, ok);
            right += ok ? 1 : 0;
        }
        paper.score = Math.round(100f * right / paper.right.size());
        papers.put(paper.id, paper);
        Choice ch = CourseApi.choice(t, s);
        ch.testCount++;
        boolean passed = paper.score >= 60;
        if (passed) {
            ch.passed = true;
            ch.examTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        }
        Map<String, Object> r = ok((passed ? "考试合格，" : "考试不合格，") + "得分" + paper.score + "分");
        r.put("examinationPaperId", paper.id);
        r.put("testCount", ch.testCount);
        return r;
    }

    /** AnswerResultsBean: the paper's score and its wrongly answered questions. */
    private Map<String, Object> wrongQuestions(Map<String, String> p) {
        Paper paper = papers.get(p.get("examinationPaperId"));
        if (paper == null || !paper.phone.equals(courses.trainee(p).phone)) {
            throw new Fail(500, "试卷不存在");
        }
        List<Object> wrong = new ArrayList<>();
        for (Map.Entry<Question, Boolean> e : paper.right.entrySet()) {
            if (!e.getValue()) {
                Question q = e.getKey();
                wrong.add(map("questionsId", q.questionsId, "questionsType", q.questionsType, "questionsName", q.questionsName,
                        "result", "0"));
            }
        }
        return data(map("score", paper.score, "questionList", wrong));
    }

    /** The request's subject, when the user may study it, watched it to the end and it has questions. */
    private Subject examSubject(Map<String, String> p) {
        Subject s = courses.subject(p);
        Choice ch = CourseApi.choice(courses.trainee(p), s);
        if (!CourseApi.access(ch)) {
            throw new Fail(500, "请先选课学习");
        }
        if (!ch.playEnd) {
            throw new Fail(500, "请先学完本课题视频");
        }
        if (!questions.containsKey(s.subjectId)) {
            throw new Fail(500, "暂无试题");
        }
        return s;
    }

    /** "A,C," and "C,A" alike: the set of keys (or the true/false word). */
    private static TreeSet<String> keys(String answer) {
        TreeSet<String> keys = new TreeSet<>(Arrays.asList((answer == null ? "" : answer).split(",")));
        keys.remove("");
        return keys;
    }
}
