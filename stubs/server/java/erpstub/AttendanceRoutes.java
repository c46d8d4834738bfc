/*
 * Stand-in ERP server (see ErpServer): daily attendance punches, check-ins and attendance
 * regularization requests — the ZipConnect calls of the attendance screens, which carry no
 * AccessToken and name the employee by EmpId / EmployeeId — answered from the tables of
 * data/attendance.json (and the masters' table employees: Id, TenantId, EmployeeName, ReportsTo):
 *   attendanceSettings  per company: IsReqPicDayStart, IsReqPicDayEnd, IsAllowSkipImgDayStart,
 *                       IsAllowSkipImgDayEnd (booleans)
 *   attendanceDays      one record per employee and day: Id, TenantId, EmpId, Date (yyyy-MM-dd),
 *                       Punches [{Action (DayStart, BreakStart, BreakEnd, DayEnd), Time (HH:mm:ss),
 *                       Latitude, Longitude, Location, Image (path of the uploaded photo), ImageDesc}]
 *   checkInTypes        Id, TenantId, Name
 *   checkIns            Id, TenantId, EmpId, CheckInDate (dd/MM/yyyy kk:mm:ss), Latitude and
 *                       Longitude (numbers), Location, Note, CreatedBy, CheckInTypeID, Attachments
 *                       (paths of the uploaded photos, which the stand-in serves back)
 *   attendanceTypes, regularizationReasons   Code, Name (the enterprise's)
 *   arSettings          per company: AttendanceRegularizationApplicable, PastDayLimitInDays,
 *                       FutureDayApplicable, FutureDayLimitInDays
 * The calls of an employee who has a user are answered "-333" while that user holds no live
 * sign-in (as the claim calls). Punches are marked on today's record only, in the order day
 * start, breaks (each started, then ended), day end. A regularization request is a document of
 * table approvals (ApprovalRoutes, doc type ESSAR) pending for the approval of the company's
 * administrator; the register lists an employee's requests from there, with their status.
 */
package erpstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AttendanceRoutes {

    private static final String Z = "api/ZipConnect/API/";
    private static final String DAY = Z + "ZipDailyAttendance/", CHECK_IN = Z + "ZIPCheckInMaster/", AR = Z + "ZIPAttendanceRegularization/";
    static final String DAY_START = "DayStart", BREAK_START = "BreakStart", BREAK_END = "BreakEnd", DAY_END = "DayEnd";

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter ISO_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    /** As the app sends it: kk, so midnight's hour is 24. */
    private static final DateTimeFormatter CHECK_IN_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy kk:mm:ss");
    private static final DateTimeFormatter CHECK_IN_SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH);

    private AttendanceRoutes() {
    }

    static void register(ErpServer server) {
        Store store = server.store;

        //region daily attendance
        server.route(DAY + "GetAttendanceSetting", r -> {
            JsonObject settings = forCompany(store, "attendanceSettings", r.get("TenantId"));
            if (settings == null) {
                return ErpServer.reply("0", "Attendance settings are not defined for this company.");
            }
            JsonArray rows = new JsonArray();
            rows.add(settings);
            return ErpServer.listReply("dtData", rows);
        });

        // The day of an Id (any employee's, as a manager opens it from the team list), else the
        // employee's today, not yet started when there is no record.
        employeeRoute(server, DAY + "GetTodaysActivity", "EmpId", r -> {
            JsonObject day;
            if (!r.get("Id").isEmpty()) {
                day = first(store, "attendanceDays", d -> Store.text(d, "Id").equals(r.get("Id")) && sameCompany(d, r));
                if (day == null) {
                    return ErpServer.reply("0", "Attendance record not found.");
                }
            } else {
                if (employee(store, r.get("EmpId")) == null) {
                    return ErpServer.reply("0", "Employee not found.");
                }
                day = today(store, r);
                if (day == null) {
                    day = new JsonObject();
                    day.addProperty("Id", "");
                    day.addProperty("EmpId", r.get("EmpId"));
                    day.addProperty("Date", LocalDate.now().format(ISO_DATE));
                    day.add("Punches", new JsonArray());
                }
            }
            JsonArray rows = new JsonArray();
            rows.add(dayRow(store, day, ISO_DATE));
            return ErpServer.listReply("LstAll", rows);
        });

        employeeRoute(server, DAY + "InsertDayActivity", "EmpId", r -> punch(store, r));

        // The days of the chosen employees (EmpId comma-joined) between two dates, newest first.
        server.route(DAY + "GetDailyActivityList", r -> {
            LocalDate from = date(r.get("Attendance_From")), to = date(r.get("Attendance_To"));
            if (from == null || to == null || from.isAfter(to)) {
                return ErpServer.reply("0", "Please select a valid date range.");
            }
            List<String> ids = Arrays.asList(r.get("EmpId").split("\\s*,\\s*"));
            List<JsonObject> days = store.find("attendanceDays", d -> ids.contains(Store.text(d, "EmpId")) && sameCompany(d, r)
                    && !LocalDate.parse(Store.text(d, "Date")).isBefore(from) && !LocalDate.parse(Store.text(d, "Date")).isAfter(to));
            days.sort(Comparator.comparing((JsonObject d) -> Store.text(d, "Date")).reversed()
                    .thenComparing(d -> text(employee(store, Store.text(d, "EmpId")), "EmployeeName")));
            JsonArray rows = new JsonArray();
            for (JsonObject day : days) {
                JsonObject row = dayRow(store, day, DATE);
                JsonObject out = new JsonObject();
                for (String key : new String[]{"ID", "EmpID", "EmpCode", "Employee Name", "Attendance_Date", "ToDayName", "DayStartTime",
                        "DayEndTime", "TotalWorkingHour", "TotalBreakHour"}) {
                    out.add(key, row.get(key));
                }
                out.add("TotalHour", row.get("TotalWorkingHour"));
                out.addProperty("Att_Status", Integer.parseInt(Store.text(row, "DayStartCount")) > 0 ? "Present" : "Absent");
                out.addProperty("ApprovalStatus", "");
                rows.add(out);
            }
            JsonObject reply = ErpServer.listReply("dtData", rows);
            if (rows.size() == 0) {
                reply.addProperty("ResponseMsg", "No attendance found for the selected employees.");
            }
            return reply;
        });

        // The first and last punch of a day (HH:mm), which the claim lines' times are checked against.
        server.route(Z + "ZipClaimRequest/GetEmpInOutPunchTimeForDate", r -> {
            LocalDate date = date(r.get("AttendanceDate"));
            if (date == null) {
                return ErpServer.reply("0", "Please select a valid date.");
            }
            JsonObject day = first(store, "attendanceDays", d -> Store.text(d, "EmpId").equals(r.get("EmpId"))
                    && Store.text(d, "Date").equals(date.format(ISO_DATE)));
            JsonObject start = day == null ? null : last(day, DAY_START);
            if (start == null) {
                return ErpServer.reply("0", "No attendance punched on " + date.format(DATE) + ".");
            }
            JsonObject end = last(day, DAY_END);
            JsonObject row = new JsonObject();
            row.addProperty("InTime", Store.text(start, "Time").substring(0, 5));
            row.addProperty("OutTime", end == null ? "" : Store.text(end, "Time").substring(0, 5));
            JsonArray rows = new JsonArray();
            rows.add(row);
            return ErpServer.listReply("dtData", rows);
        });

        // A photo taken for a punch (or a claim line), kept to be served back at the path it is given.
        server.route(Z + "ZipClaimRequest/UploadDocument", r -> {
            if (r.files.isEmpty()) {
                return ErpServer.reply("0", "Please select a file to upload.");
            }
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
                String path = "Documents/" + System.nanoTime() + "_" + file.getKey();
                store.putFileAt(path, file.getValue());
                JsonObject row = new JsonObject();
                row.addProperty("File", path);
                row.addProperty("FileName", file.getKey());
                rows.add(row);
            }
            return ErpServer.listReply("dtData", rows);
        });
        //endregion

        //region check-ins
        server.route(CHECK_IN + "CheckInTypeList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject type : store.find("checkInTypes", t -> Store.text(t, "TenantId").equals(r.get("TenantId")))) {
                JsonObject row = new JsonObject();
                row.addProperty("Id", Store.text(type, "Id"));
                row.addProperty("Name", Store.text(type, "Name"));
                rows.add(row);
            }
            JsonObject reply = ErpServer.listReply("dtData", rows);
            if (rows.size() == 0) {
                reply.addProperty("ResponseMsg", "No check-in types found.");
            }
            return reply;
        });

        employeeRoute(server, CHECK_IN + "InsertCheckInData", "EmpId", r -> {
            LocalDate date;
            try {
                date = LocalDate.parse(r.get("CheckInDate"), CHECK_IN_TIME);
            } catch (DateTimeParseException e) {
                return ErpServer.reply("0", "Invalid check-in date.");
            }
            if (employee(store, r.get("EmpId")) == null) {
                return ErpServer.reply("0", "Employee not found.");
            }
            if (coordinate(r.get("Latitude")) == 0 || coordinate(r.get("Longitude")) == 0) {
                return ErpServer.reply("0", "Location is required to check in.");
            }
            if (!r.get("CheckInTypeID").isEmpty() && first(store, "checkInTypes", t -> Store.text(t, "Id").equals(r.get("CheckInTypeID"))
                    && Store.text(t, "TenantId").equals(r.get("TenantId"))) == null) {
                return ErpServer.reply("0", "Check-in type not found.");
            }
            JsonObject checkIn = new JsonObject();
            for (String key : new String[]{"TenantId", "EmpId", "CheckInDate", "Location", "Note", "CreatedBy", "Type", "CheckInTypeID"}) {
                checkIn.addProperty(key, r.get(key));
            }
            checkIn.addProperty("Latitude", coordinate(r.get("Latitude")));
            checkIn.addProperty("Longitude", coordinate(r.get("Longitude")));
            JsonArray attachments = new JsonArray();
            checkIn.add("Attachments", attachments);
            synchronized (store) {
                store.insert("checkIns", checkIn, "Id");
                for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
                    String path = "CheckIn/" + Store.text(checkIn, "Id") + "_" + file.getKey();
                    store.putFileAt(path, file.getValue());
                    attachments.add(path);
                }
            }
            String message = "Checked in successfully on " + date.format(DATE) + ".";
            JsonObject reply = ErpServer.reply("1", message);
            reply.add("dtData", result(message));
            return reply;
        });

        // The employee's own check-ins, or with no EmpId (an administrator's "all") the company's.
        employeeRoute(server, CHECK_IN + "CheckInList", "EmpId", r -> checkIns(store, r, c -> r.get("EmpId").isEmpty()
                || Store.text(c, "EmpId").equals(r.get("EmpId"))));

        employeeRoute(server, CHECK_IN + "MyteamCheckInList", "EmpId", r -> checkIns(store, r, c -> r.get("EmpId").equals(
                text(employee(store, Store.text(c, "EmpId")), "ReportsTo"))));

        employeeRoute(server, CHECK_IN + "CheckInAttachmentFromId", "EmpId", r -> {
            JsonObject checkIn = first(store, "checkIns", c -> Store.text(c, "Id").equals(r.get("Id")) && sameCompany(c, r));
            if (checkIn == null) {
                return ErpServer.reply("0", "Check-in not found.");
            }
            JsonArray rows = new JsonArray();
            for (JsonElement path : checkIn.getAsJsonArray("Attachments")) {
                JsonObject row = new JsonObject();
                row.addProperty("AttachFilePath", server.fileUrl(path.getAsString()));
                rows.add(row);
            }
            return ErpServer.listReply("dtData", rows);
        });
        //endregion

        //region attendance regularization
        server.route(AR + "ARSettings", r -> {
            JsonObject settings = forCompany(store, "arSettings", r.get("TenantId"));
            if (settings == null) {
                return ErpServer.reply("0", "Attendance regularization settings are not defined for this company.");
            }
            JsonObject reply = ErpServer.reply("1", "Success");
            JsonArray rows = new JsonArray();
            rows.add(settings);
            reply.add("dtRecords", rows);
            return reply;
        });

        server.route(AR + "GetAttendanceTypeAPI", r -> ErpServer.listReply("dtData", codes(store, "attendanceTypes")));
        server.route(AR + "GetAttendanceRegularizationReasonsAPI", r -> ErpServer.listReply("dtData", codes(store, "regularizationReasons")));

        // The days of a period with the attendance they have now, to be regularized.
        employeeRoute(server, AR + "AddDateWiseARData", "EmployeeId", r -> {
            String error = periodError(store, r);
            if (error != null) {
                return ErpServer.reply("0", error);
            }
            JsonArray rows = new JsonArray();
            for (LocalDate d = date(r.get("FromDate")); !d.isAfter(date(r.get("ToDate"))); d = d.plusDays(1)) {
                LocalDate day = d;
                JsonObject record = first(store, "attendanceDays", a -> Store.text(a, "EmpId").equals(r.get("EmployeeId"))
                        && Store.text(a, "Date").equals(day.format(ISO_DATE)));
                JsonObject current = attendanceType(store, record != null && last(record, DAY_START) != null ? "P" : "A");
                JsonObject row = new JsonObject();
                row.addProperty("TenantId", r.get("TenantId"));
                row.addProperty("EmpId", r.get("EmployeeId"));
                row.addProperty("MastId", "");
                row.addProperty("AttendanceRegularizationDate", day.format(DATE));
                row.addProperty("AttendanceRegularizationDateString", day.format(DATE) + " : "
                        + day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
                row.addProperty("CurrentAttendanceCode", text(current, "Code"));
                row.addProperty("CurrentAttendance", text(current, "Name"));
                rows.add(row);
            }
            return ErpServer.listReply("dtData", rows);
        });

        // A new request (strAction "C"): each day's next attendance and reason; it waits for approval.
        employeeRoute(server, AR + "GetAttendanceRegularizationRequestAPI", "EmployeeId", r -> {
            String error = periodError(store, r);
            if (error != null) {
                return ErpServer.reply("0", error);
            }
            if (!r.get("strAction").equalsIgnoreCase("C")) {
                return ErpServer.reply("0", "Only new requests can be submitted.");
            }
            JsonArray details;
            try {
                details = JsonParser.parseString(r.get("StringAttendanceRegularizationDetails")).getAsJsonArray();
            } catch (RuntimeException e) {
                return ErpServer.reply("0", "Invalid attendance regularization details.");
            }
            if (details.size() == 0) {
                return ErpServer.reply("0", "Please add the days to regularize.");
            }
            JsonArray entries = new JsonArray();
            for (JsonElement e : details) {
                JsonObject detail = e.getAsJsonObject();
                String day = Store.text(detail, "AttendanceRegularizationDate");
                LocalDate date = date(day);
                JsonObject current = attendanceType(store, Store.text(detail, "CurrentAttendanceCode"));
                JsonObject next = attendanceType(store, Store.text(detail, "NextAttendanceCode"));
                JsonObject reason = first(store, "regularizationReasons", x -> Store.text(x, "Code").equals(Store.text(detail, "ReasonCode")));
                if (date == null || date.isBefore(date(r.get("FromDate"))) || date.isAfter(date(r.get("ToDate")))) {
                    return ErpServer.reply("0", "The date " + day + " is outside the request period.");
                } else if (next == null) {
                    return ErpServer.reply("0", "Please select the attendance for " + day + ".");
                } else if (reason == null) {
                    return ErpServer.reply("0", "Please select the reason for " + day + ".");
                } else if (pending(store, r.get("EmployeeId"), day)) {
                    return ErpServer.reply("0", "A regularization request for " + day + " is already pending.");
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("AttendanceRegularizationDate", day);
                entry.addProperty("CurrentAttendanceCode", text(current, "Code"));
                entry.addProperty("CurrentAtttendanceStatus", text(current, "Name"));
                entry.addProperty("NextAttendanceCode", Store.text(next, "Code"));
                entry.addProperty("NextAtttendanceStatus", Store.text(next, "Name"));
                entry.addProperty("Reason", Store.text(reason, "Name"));
                entry.addProperty("TenantId", r.get("TenantId"));
                entries.add(entry);
            }
            JsonObject doc = request(store, r, entries);
            String message = "Attendance regularization request " + Store.text(doc, "DocNo") + " submitted for approval.";
            JsonObject reply = ErpServer.reply("1", message);
            reply.add("dtData", result(message));
            return reply;
        });

        // The employee's requests whose period overlaps the dates asked for.
        employeeRoute(server, AR + "GetEmpAttendanceRegList", "EmployeeId", r -> {
            LocalDate from = date(r.get("FromDate")), to = date(r.get("ToDate"));
            if (from == null || to == null || from.isAfter(to)) {
                return ErpServer.reply("0", "Please select a valid date range.");
            }
            JsonObject employee = employee(store, r.get("EmployeeId"));
            JsonArray rows = new JsonArray();
            for (JsonObject doc : store.find("approvals", d -> Store.text(d, "DocTypeCode").equals(ApprovalRoutes.ATTENDANCE_REGULARIZATION)
                    && Store.text(d, "EmpId").equals(r.get("EmployeeId")))) {
                List<LocalDate> dates = new ArrayList<>();
                for (JsonElement e : doc.getAsJsonObject("Detail").getAsJsonArray("AttendanceRegularizationDetail")) {
                    dates.add(date(Store.text(e.getAsJsonObject(), "AttendanceRegularizationDate")));
                }
                LocalDate first = dates.stream().min(Comparator.naturalOrder()).orElse(null);
                LocalDate last = dates.stream().max(Comparator.naturalOrder()).orElse(null);
                if (first == null || first.isAfter(to) || last.isBefore(from)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("Id", Store.text(doc, "DocId"));
                row.addProperty("RequestId", Store.text(doc, "DocNo"));
                row.addProperty("EmpCode", r.get("EmployeeId"));
                row.addProperty("EmployeeName", text(employee, "EmployeeName"));
                row.addProperty("ApprovalStatus", ApprovalRoutes.statusName(Store.text(doc, "StatusCode")));
                row.addProperty("FromDate", first.format(DATE));
                row.addProperty("ToDate", last.format(DATE));
                row.addProperty("EntryDate", Store.text(doc, "DocDate"));
                row.addProperty("TotalDays", (double) (Duration.between(first.atStartOfDay(), last.atStartOfDay()).toDays() + 1));
                rows.add(row);
            }
            JsonObject reply = ErpServer.listReply("dtData", rows);
            if (rows.size() == 0) {
                reply.addProperty("ResponseMsg", "No attendance regularization requests found.");
            }
            return reply;
        });
        //endregion
    }

    //region punches

    /** Marks a punch on today's record, in the order the day allows. */
    private static JsonObject punch(Store store, ErpServer.Request r) {
        String action = r.get("Action");
        if (!Arrays.asList(DAY_START, BREAK_START, BREAK_END, DAY_END).contains(action)) {
            return ErpServer.reply("0", "Unknown attendance action.");
        }
        if (employee(store, r.get("EmpId")) == null) {
            return ErpServer.reply("0", "Employee not found.");
        }
        if (coordinate(r.get("APILatitude")) == 0 || coordinate(r.get("APILongitude")) == 0) {
            return ErpServer.reply("0", "Location is required to mark attendance.");
        }
        synchronized (store) {
            JsonObject day = today(store, r);
            if (!r.get("Id").isEmpty() && (day == null || !Store.text(day, "Id").equals(r.get("Id")))) {
                return ErpServer.reply("0", "Attendance can be marked only for today.");
            }
            boolean started = day != null && last(day, DAY_START) != null, ended = day != null && last(day, DAY_END) != null;
            boolean onBreak = day != null && count(day, BREAK_START) > count(day, BREAK_END);
            String error = null;
            if (action.equals(DAY_START)) {
                error = started ? "Your day has already started." : null;
            } else if (!started) {
                error = "Please start your day first.";
            } else if (ended) {
                error = "Your day has already ended.";
            } else if (action.equals(BREAK_START) && onBreak) {
                error = "Your break has already started.";
            } else if (action.equals(BREAK_END) && !onBreak) {
                error = "Please start your break first.";
            } else if (action.equals(DAY_END) && onBreak) {
                error = "Please end your break first.";
            }
            JsonObject settings = forCompany(store, "attendanceSettings", r.get("TenantId"));
            String photo = action.equals(DAY_START) ? "DayStart" : action.equals(DAY_END) ? "DayEnd" : null;
            if (error == null && photo != null && settings != null && settings.get("IsReqPic" + photo).getAsBoolean()
                    && !settings.get("IsAllowSkipImg" + photo).getAsBoolean() && r.get("APIAttachmentName").isEmpty()) {
                error = "Please upload image.";
            }
            if (error != null) {
                return ErpServer.reply("0", error);
            }
            if (day == null) {
                day = new JsonObject();
                day.addProperty("TenantId", r.get("TenantId"));
                day.addProperty("EmpId", r.get("EmpId"));
                day.addProperty("Date", LocalDate.now().format(ISO_DATE));
                day.add("Punches", new JsonArray());
                store.insert("attendanceDays", day, "Id");
            }
            JsonObject punch = new JsonObject();
            punch.addProperty("Action", action);
            punch.addProperty("Time", LocalTime.now().format(TIME));
            punch.addProperty("Latitude", r.get("APILatitude"));
            punch.addProperty("Longitude", r.get("APILongitude"));
            punch.addProperty("Location", r.get("APILocation"));
            punch.addProperty("Image", photo == null ? "" : r.get("APIAttachmentName"));
            punch.addProperty("ImageDesc", photo == null ? "" : r.get("APIAttachmentDesc"));
            day.getAsJsonArray("Punches").add(punch);
        }
        String message = action.equals(DAY_START) ? "Your day has started." : action.equals(BREAK_START) ? "Your break has started."
                : action.equals(BREAK_END) ? "Your break has ended." : "Your day has ended.";
        JsonObject reply = ErpServer.reply("1", message);
        reply.add("dtData", result(message));
        return reply;
    }

    /**
     * A day as the attendance screens read it (LstDailyActivity): day start and end with their
     * place and photo, the breaks as In/Out rows, the counts and the working and break time
     * (HH:mm:ss; an open day counts up to now, an open break up to the day's end).
     */
    private static JsonObject dayRow(Store store, JsonObject day, DateTimeFormatter dateFormat) {
        JsonObject employee = employee(store, Store.text(day, "EmpId"));
        LocalDate date = LocalDate.parse(Store.text(day, "Date"));
        JsonObject row = new JsonObject();
        row.addProperty("ID", Store.text(day, "Id"));
        row.addProperty("EmpID", Store.text(day, "EmpId"));
        row.addProperty("EmpCode", Store.text(day, "EmpId"));
        row.addProperty("Employee Name", text(employee, "EmployeeName"));
        row.addProperty("ToDayName", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        row.addProperty("Attendance_Date", date.format(dateFormat));
        for (String action : new String[]{DAY_START, DAY_END}) {
            JsonObject punch = last(day, action);
            row.addProperty(action + "Count", String.valueOf(count(day, action)));
            row.addProperty(action + "Time", punch == null ? "" : Store.text(punch, "Time"));
            row.addProperty(action + "Latitude", punch == null ? "" : Store.text(punch, "Latitude"));
            row.addProperty(action + "Longitude", punch == null ? "" : Store.text(punch, "Longitude"));
            row.addProperty(action + "Location", punch == null ? "" : Store.text(punch, "Location"));
            row.addProperty(action + "ImgName", punch == null ? "" : Store.text(punch, "Image"));
            row.addProperty(action + "ImgDesc", punch == null ? "" : Store.text(punch, "ImageDesc"));
        }
        row.addProperty("BreakStartCount", String.valueOf(count(day, BREAK_START)));
        row.addProperty("BreakEndCount", String.valueOf(count(day, BREAK_END)));

        JsonArray breaks = new JsonArray();
        LocalTime start = null, end = null, breakFrom = null;
        Duration breakTime = Duration.ZERO;
        int n = 0;
        for (JsonElement e : day.getAsJsonArray("Punches")) {
            JsonObject punch = e.getAsJsonObject();
            String action = Store.text(punch, "Action");
            LocalTime time = LocalTime.parse(Store.text(punch, "Time"));
            if (action.equals(DAY_START)) {
                start = time;
            } else if (action.equals(DAY_END)) {
                end = time;
            } else {
                if (action.equals(BREAK_START)) {
                    breakFrom = time;
                } else if (breakFrom != null) {
                    breakTime = breakTime.plus(Duration.between(breakFrom, time));
                    breakFrom = null;
                }
                JsonObject trans = new JsonObject();
                trans.addProperty("Id", String.valueOf(++n));
                trans.addProperty("MastId", Store.text(day, "Id"));
                trans.addProperty("In_out_PunchTime", Store.text(punch, "Time"));
                trans.addProperty("Mode", action.equals(BREAK_START) ? "Out" : "In");
                trans.addProperty("Latitude", Store.text(punch, "Latitude"));
                trans.addProperty("Longitude", Store.text(punch, "Longitude"));
                trans.addProperty("Location", Store.text(punch, "Location"));
                breaks.add(trans);
            }
        }
        row.add("DayActivityMasterTrans", breaks);
        if (start != null) {
            LocalTime until = end != null ? end : date.equals(LocalDate.now()) ? LocalTime.now() : LocalTime.parse("23:59:59");
            if (breakFrom != null) {
                breakTime = breakTime.plus(Duration.between(breakFrom, until));
            }
            row.addProperty("TotalWorkingHour", hours(Duration.between(start, until).minus(breakTime)));
            row.addProperty("TotalBreakHour", n == 0 ? "" : hours(breakTime));
        } else {
            row.addProperty("TotalWorkingHour", "");
            row.addProperty("TotalBreakHour", "");
        }
        return row;
    }

    private static String hours(Duration d) {
        long s = Math.max(0, d.getSeconds());
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    private static JsonObject today(Store store, ErpServer.Request r) {
        return first(store, "attendanceDays", d -> Store.text(d, "EmpId").equals(r.get("EmpId")) && sameCompany(d, r)
                && Store.text(d, "Date").equals(LocalDate.now().format(ISO_DATE)));
    }

    private static JsonObject last(JsonObject day, String action) {
        JsonObject found = null;
        for (JsonElement e : day.getAsJsonArray("Punches")) {
            if (Store.text(e.getAsJsonObject(), "Action").equals(action)) {
                found = e.getAsJsonObject();
            }
        }
        return found;
    }

    private static int count(JsonObject day, String action) {
        int n = 0;
        for (JsonElement e : day.getAsJsonArray("Punches")) {
            n += Store.text(e.getAsJsonObject(), "Action").equals(action) ? 1 : 0;
        }
        return n;
    }
    //endregion

    //region check-ins

    /** The check-ins of the company between FromDate and ToDate that pass the test, newest first. */
    private static JsonObject checkIns(Store store, ErpServer.Request r, java.util.function.Predicate<JsonObject> test) {
        LocalDate from = date(r.get("FromDate")), to = date(r.get("ToDate"));
        if (from == null || to == null || from.isAfter(to)) {
            return ErpServer.reply("0", "Please select a valid date range.");
        }
        List<JsonObject> found = store.find("checkIns", c -> sameCompany(c, r) && test.test(c)
                && !checkInTime(c).toLocalDate().isBefore(from) && !checkInTime(c).toLocalDate().isAfter(to));
        found.sort(Comparator.comparing(AttendanceRoutes::checkInTime).reversed());
        int team = store.find("employees", e -> !r.get("EmpId").isEmpty() && Store.text(e, "ReportsTo").equals(r.get("EmpId"))
                && sameCompany(e, r)).size();
        JsonArray rows = new JsonArray();
        for (JsonObject c : found) {
            JsonObject row = new JsonObject();
            row.addProperty("Id", Store.text(c, "Id"));
            row.addProperty("EmpId", Store.text(c, "EmpId"));
            row.addProperty("CheckInTypeID", Store.text(c, "CheckInTypeID"));
            row.addProperty("CheckIn", checkInTime(c).format(CHECK_IN_SHOWN));
            row.addProperty("Note", Store.text(c, "Note"));
            row.add("Latitude", c.get("Latitude"));
            row.add("Longitude", c.get("Longitude"));
            row.addProperty("Location", Store.text(c, "Location"));
            row.addProperty("AttachmentCount", c.getAsJsonArray("Attachments").size());
            row.addProperty("MyTeamCount", team);
            rows.add(row);
        }
        JsonObject reply = ErpServer.listReply("dtData", rows);
        if (rows.size() == 0) {
            reply.addProperty("ResponseMsg", "No check-ins found.");
        }
        return reply;
    }

    private static java.time.LocalDateTime checkInTime(JsonObject checkIn) {
        return java.time.LocalDateTime.parse(Store.text(checkIn, "CheckInDate"), CHECK_IN_TIME);
    }
    //endregion

    //region regularization

    /** Why the request's period (FromDate, ToDate) can't be regularized, or null. */
    private static String periodError(Store store, ErpServer.Request r) {
        LocalDate from = date(r.get("FromDate")), to = date(r.get("ToDate"));
        JsonObject settings = forCompany(store, "arSettings", r.get("TenantId"));
        if (employee(store, r.get("EmployeeId")) == null) {
            return "Employee not found.";
        } else if (settings == null || !settings.get("AttendanceRegularizationApplicable").getAsBoolean()) {
            return "Attendance regularization is not applicable for this company.";
        } else if (from == null || to == null || from.isAfter(to)) {
            return "Please select a valid date range.";
        } else if (from.isBefore(LocalDate.now().minusDays(settings.get("PastDayLimitInDays").getAsLong()))) {
            return "Max " + settings.get("PastDayLimitInDays").getAsLong() + " days allowed in past.";
        } else if (to.isAfter(LocalDate.now().plusDays(settings.get("FutureDayApplicable").getAsBoolean()
                ? settings.get("FutureDayLimitInDays").getAsLong() : 0))) {
            return "Attendance of future days can't be regularized.";
        }
        return null;
    }

    /** Whether a request of the employee that is not yet decided covers the day (dd/MM/yyyy). */
    private static boolean pending(Store store, String empId, String day) {
        return !store.find("approvals", d -> Store.text(d, "DocTypeCode").equals(ApprovalRoutes.ATTENDANCE_REGULARIZATION)
                && Store.text(d, "EmpId").equals(empId) && Arrays.asList(ApprovalRoutes.PENDING, ApprovalRoutes.SUBMISSION,
                ApprovalRoutes.SENT_BACK).contains(Store.text(d, "StatusCode"))
                && d.getAsJsonObject("Detail").getAsJsonArray("AttendanceRegularizationDetail").toString()
                .contains("\"AttendanceRegularizationDate\":\"" + day + "\"")).isEmpty();
    }

    /** Files the request as a document pending for the company administrator's approval. */
    private static JsonObject request(Store store, ErpServer.Request r, JsonArray entries) {
        JsonObject employee = employee(store, r.get("EmployeeId"));
        JsonObject creator = first(store, "users", u -> Store.text(u, "EmpId").equals(r.get("EmployeeId")));
        JsonObject approver = first(store, "users", u -> u.get("IsAdmin").getAsBoolean()
                && u.getAsJsonArray("Companies").toString().contains("\"" + r.get("TenantId") + "\""));
        String today = LocalDate.now().format(DATE);
        JsonObject doc = new JsonObject();
        synchronized (store) {
            int number = 0;
            for (JsonObject d : store.find("approvals", d -> Store.text(d, "DocTypeCode").equals(ApprovalRoutes.ATTENDANCE_REGULARIZATION))) {
                number = Math.max(number, Integer.parseInt(Store.text(d, "DocNo").replaceAll(".*/", "")));
            }
            doc.addProperty("TenantId", r.get("TenantId"));
            doc.addProperty("DocTypeCode", ApprovalRoutes.ATTENDANCE_REGULARIZATION);
            doc.addProperty("DocTypeName", "Attendance Regularization");
            doc.addProperty("DocNo", String.format("AR/%d/%04d", LocalDate.now().getYear(), number + 1));
            doc.addProperty("DocDate", today);
            doc.addProperty("Particulars", text(employee, "EmployeeName"));
            doc.add("TotalAmount", null);
            doc.addProperty("CreatedBy", text(employee, "EmployeeName"));
            doc.addProperty("CreatedDate", today);
            doc.addProperty("StatusCode", ApprovalRoutes.PENDING);
            doc.addProperty("ApproverId", text(approver, "UsersTableID"));
            doc.addProperty("CreatorId", text(creator, "UsersTableID"));
            doc.addProperty("EmpId", r.get("EmployeeId"));
            JsonObject detail = new JsonObject();
            detail.add("AttendanceRegularizationDetail", entries);
            doc.add("Detail", detail);
            JsonArray history = new JsonArray();
            JsonObject submitted = new JsonObject();
            submitted.addProperty("Stage", "0");
            submitted.addProperty("Status", "Submitted for Approval");
            submitted.addProperty("StatusCode", ApprovalRoutes.PENDING);
            submitted.addProperty("ApprovalUserId", text(creator, "UsersTableID"));
            submitted.addProperty("ApprovalUserName", text(employee, "EmployeeName"));
            submitted.addProperty("Remarks", "");
            submitted.addProperty("ApprovalDateTime", java.time.LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH)));
            submitted.addProperty("Type", "H");
            history.add(submitted);
            doc.add("History", history);
            store.insert("approvals", doc, "DocId");
        }
        return doc;
    }

    private static JsonObject attendanceType(Store store, String code) {
        return first(store, "attendanceTypes", t -> Store.text(t, "Code").equalsIgnoreCase(code));
    }

    private static JsonArray codes(Store store, String table) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : store.find(table, x -> true)) {
            rows.add(row.deepCopy());
        }
        return rows;
    }
    //endregion

    //region helpers

    /** A record's value as text, "" for a record that isn't there. */
    private static String text(JsonObject record, String key) {
        return record == null ? "" : Store.text(record, key);
    }

    /**
     * A call of the employee named by the key (EmpId or EmployeeId): answered "-333" when the
     * user of that employee holds no live sign-in.
     */
    private static void employeeRoute(ErpServer server, String path, String key, ErpServer.Handler handler) {
        server.route(path, r -> {
            List<JsonObject> users = server.store.find("users", u -> Store.text(u, "EnterpriseId").equalsIgnoreCase(r.get("EnterpriseId"))
                    && !r.get(key).isEmpty() && Store.text(u, "EmpId").equals(r.get(key)));
            if (!users.isEmpty() && !server.signedIn(u -> Store.text(u, "UsersTableID").equals(Store.text(users.get(0), "UsersTableID")))) {
                return ErpServer.reply("-333", "Your session has expired. Please sign in again.");
            }
            return handler.handle(r);
        });
    }

    private static JsonObject forCompany(Store store, String table, String tenantId) {
        JsonObject found = store.first(table, "TenantId", tenantId);
        return found == null ? null : found.deepCopy();
    }

    static JsonObject employee(Store store, String empId) {
        return empId.isEmpty() ? null : store.first("employees", "Id", empId);
    }

    private static JsonObject first(Store store, String table, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> rows = store.find(table, test);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static boolean sameCompany(JsonObject record, ErpServer.Request r) {
        return r.get("TenantId").isEmpty() || Store.text(record, "TenantId").equals(r.get("TenantId"));
    }

    /** A dd/MM/yyyy date, or null. */
    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim(), DATE);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static double coordinate(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The dtData of a write: one row with its Result message. */
    private static JsonArray result(String message) {
        JsonObject row = new JsonObject();
        row.addProperty("Result", message);
        JsonArray rows = new JsonArray();
        rows.add(row);
        return rows;
    }
    //endregion
}
