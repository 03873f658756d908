/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface: Retrofit builds an
 * implementation at runtime, and each method returns a Call that sends nothing until it is
 * executed or enqueued. Most methods POST a JSON body, built from a map or a request object, to a
 * path relative to the Retrofit base URL, and the reply is converted into the declared entity
 * type. Many methods share one path and differ only in body and expected reply, so the body's
 * contents pick the server operation. A few use form fields, a multipart upload or a
 * caller-supplied URL, and some return the raw ResponseBody.
 */
package com.dalberex.maldives.serviceimpl;

import com.dalberex.maldives.Multifees.Multifees;
import com.dalberex.maldives.pojo.ForcePasswordEntity;
import com.dalberex.maldives.pojo.LoginEntity;
import com.dalberex.maldives.pojo.attendance.AttBatchEntity;
import com.dalberex.maldives.pojo.attendance.AttClassEntity;
import com.dalberex.maldives.pojo.attendance.AttSectionEntity;
import com.dalberex.maldives.pojo.attendance.AttendanceEntity;
import com.dalberex.maldives.pojo.attendance.StudentSchoolSubmitEntity;
import com.dalberex.maldives.pojo.attendance.department.DepartmentLectureEntity;
import com.dalberex.maldives.pojo.attendance.getschoolattendance.GetSchoolAttendanceEntity;
import com.dalberex.maldives.pojo.attendance.semster.SemesterEntity;
import com.dalberex.maldives.pojo.attendance.subject.SubjectEntity;
import com.dalberex.maldives.pojo.circular.CircularDetailEntity;
import com.dalberex.maldives.pojo.circular.CircularEntity;
import com.dalberex.maldives.pojo.course.CourseEntity;
import com.dalberex.maldives.pojo.gallery.GalleryEntity;
import com.dalberex.maldives.pojo.gallery.ImagesEntity;
import com.dalberex.maldives.pojo.gatepass.ApplyGatepassEntity;
import com.dalberex.maldives.pojo.gatepass.ViewGatepassRequestEntity;
import com.dalberex.maldives.pojo.generatepin.GeneratePinResponse;
import com.dalberex.maldives.pojo.homework.HomeworkEntity;
import com.dalberex.maldives.pojo.hostel.HostelMainEntity;
import com.dalberex.maldives.pojo.hostel.hostel_change.RoomChangerEntity;
import com.dalberex.maldives.pojo.hostel.hostel_exit.RoomExistEntity;
import com.dalberex.maldives.pojo.hostel.hostel_my_rooms.my_hostel.MyHostelEntity;
import com.dalberex.maldives.pojo.hostel.hostel_my_rooms.partner.MyHostelPartnerEntity;
import com.dalberex.maldives.pojo.hostel.hostel_room.RoomRequestEntity;
import com.dalberex.maldives.pojo.hrteacher.HRSryStrctureTeacherEntity;
import com.dalberex.maldives.pojo.hrteacher.requisition.HRRequestLeaveEntity;
import com.dalberex.maldives.pojo.hrteacher.requisition.ResponseRequisation;
import com.dalberex.maldives.pojo.hrteacher.view.HRViewRequisationEntity;
import com.dalberex.maldives.pojo.leave.LeaveApplyEntity;
import com.dalberex.maldives.pojo.leave.LeaveRequestedEntity;
import com.dalberex.maldives.pojo.library.LibraryMainListEntity;
import com.dalberex.maldives.pojo.library.book.BookMainEntity;
import com.dalberex.maldives.pojo.library.book.BookrequestEntity;
import com.dalberex.maldives.pojo.library.myloglibrary.MyLogsLibraryEntity;
import com.dalberex.maldives.pojo.paidfees.PaidFeesEntity;
import com.dalberex.maldives.pojo.payfees.ExcessAmountEntity;
import com.dalberex.maldives.pojo.payfees.PayFeesEntity;
import com.dalberex.maldives.pojo.payfees.PgDataEntity;
import com.dalberex.maldives.pojo.payfees.PgParamsEntity;
import com.dalberex.maldives.pojo.payfees.SavePgDataEntity;
import com.dalberex.maldives.pojo.profile.ProfileEntity;
import com.dalberex.maldives.pojo.timetable.TimetableEntity;
import com.dalberex.maldives.pojo.transfercertificate.TransferCertiStatusResponse;
import com.dalberex.maldives.pojo.transport.EtrackiEntity;
import com.dalberex.maldives.pojo.transport.MapEntity;
import com.dalberex.maldives.pojo.transport.RouteEntity;
import com.dalberex.maldives.pojo.transport.SubscriptionEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * A Call from any method here can be executed only once; to resend the same request, clone it
 * first.
 */
public interface ApiInterface {

    /**
     * The map is serialized as the JSON body. Object values let callers mix strings, numbers or
     * nested values, while the String-typed maps used by other methods allow only string values.
     */
    @Headers("Content-Type:application/json")
    @POST("auth.php")
    Call<LoginEntity> getLogin(@Body HashMap<String,Object> param);

    /**
     * The reply is read as CircularEntity, the same type the circular list uses, so any change to
     * that class affects both screens.
     */
    @Headers("Content-Type:application/json")
    @POST("change_pass.php")
    Call<CircularEntity> forgotPassword(@Body HashMap<String,Object> param);

    @Headers("Content-Type:application/json")
    @POST("force_password.php")
    Call<ForcePasswordEntity> forcePassword(@Body HashMap<String,Object> param);

    /**
     * Shares method, header and path with getCircularDetail. Only the map keys the caller sets
     * tell the server which reply to send, and that reply must fit the type of the method called.
     */
    @Headers("Content-Type:application/json")
    @POST("newcircular.php")
    Call<CircularEntity> getCircularList(@Body HashMap<String,String> param);

    @Headers("Content-Type:application/json")
    @POST("newcircular.php")
    Call<CircularDetailEntity> getCircularDetail(@Body HashMap<String,String> param);

    //Attendance
    @Headers("Content-Type:application/json")
    @POST("attendance.php")
    Call<AttendanceEntity> getAttendance(@Body HashMap<String,String> param);

    /**
     * Like the circular pair, getGallery and getImages hit gallery.php with identical settings, so
     * the map contents alone choose between album and image replies.
     */
    @Headers("Content-Type:application/json")
    @POST("gallery.php")
    Call<GalleryEntity> getGallery(@Body HashMap<String,String> param);

    @Headers("Content-Type:application/json")
    @POST("gallery.php")
    Call<ImagesEntity> getImages(@Body HashMap<String,String> param);


    /**
     * Seven methods post to teacherclgattendance.php: the six with Object maps here and
     * getAttClgClassDetail below. Each depends on the caller putting the right operation keys in
     * the map.
     */
    @Headers("Content-Type:application/json")
    @POST("teacherclgattendance.php")
    Call<SemesterEntity> getSemester(@Body HashMap<String,Object> param);

    @Headers("Content-Type:application/json")
    @POST("teacherclgattendance.php")
    Call<AttBatchEntity> getClgBatchDetail(@Body HashMap<String,Object> param);

    @Headers("Content-Type:application/json")
    @POST("teacherclgattendance.php")
    Call<DepartmentLectureEntity> getTeacherDepartment(@Body HashMap<String,Object> param);

    @Headers("Content-Type:application/json")
    @POST("teacherclgattendance.php")
    Call<SubjectEntity> getSubjectClg(@Body HashMap<String,Object> param);

    @Headers("Content-Type:application/json")
    @POST("teacherclgattendance.php")
    Call<GetSchoolAttendanceEntity> getStudentCollege(@Body HashMap<String,Object> param);

    @Headers("Content-Type:application/json")
    @POST("teacherclgattendance.php")
    Call<StudentSchoolSubmitEntity> getCollegeSubmitAttendance(@Body HashMap<String,Object> param);

    /**
     * The path teachersclattendance.php differs by only a few letters from
     * teacherclgattendance.php. The two paths are separate endpoints, so getAttBatchDetail and
     * getClgBatchDetail return the same type from different servers scripts and must not be
     * swapped.
     */
    @Headers("Content-Type:application/json")
    @POST("teachersclattendance.php")
    Call<AttBatchEntity> getAttBatchDetail(@Body HashMap<String,String> param);

    /**
     * Same path as the college batch and semester calls but takes a String-only map.
     * getAttClassDetail below reads the same AttClassEntity from the school path.
     */
    @Headers("Content-Type:application/json")
    @POST("teacherclgattendance.php")
    Call<AttClassEntity> getAttClgClassDetail(@Body HashMap<String,String> param);

    @Headers("Content-Type:application/json")
    @POST("teachersclattendance.php")
    Call<AttClassEntity> getAttClassDetail(@Body HashMap<String,String> param);

    //Section
    @Headers("Content-Type:application/json")
    @POST("teachersclattendance.php")
    Call<AttSectionEntity> getAttSectionDetail(@Body HashMap<String,Object> param);

    //Student list for take attendance
    @Headers("Content-Type:application/json")
    @POST("teachersclattendance.php")
    Call<GetSchoolAttendanceEntity> getStudentSchool(@Body HashMap<String,Object> param);

    //Student list after take attendance
    @Headers("Content-Type:application/json")
    @POST("teachersclattendance.php")
    Call<StudentSchoolSubmitEntity> getSchoolSubmitAttendance(@Body HashMap<String,Object> param);

    /**
     * Sends the map to excess_amount.php and reads the reply as ExcessAmountEntity.
     */
    @Headers("Content-Type:application/json")
    @POST("excess_amount.php")
    Call<ExcessAmountEntity> getExcessAmount(@Body HashMap<String,Object> param);

    @Headers("Content-Type:application/json")
    @POST("profile.php")
    Call<ProfileEntity> getProfile(@Body HashMap<String,String> param);

    @Headers("Content-Type:application/json")
    @POST("homework.php")
    Call<HomeworkEntity> getHomework(@Body HashMap<String,String> param);

    /**
     * Reads the reply into the same HomeworkEntity as getHomework, so both endpoints must return
     * the same JSON shape.
     */
    @Headers("Content-Type:application/json")
    @POST("teacher_homework_assign.php")
    Call<HomeworkEntity> getTeacherHomework(@Body HashMap<String,String> param);

    @Headers("Content-Type:application/json")
    @POST("teacherTimetable.php")
    Call<TimetableEntity> getTeacherTimetable(@Body HashMap<String,String> param);

    @Headers("Content-Type:application/json")
    @POST("teacher_leave.php")
    Call<HRRequestLeaveEntity> getHRRequestLeave(@Body HashMap<String,Object> param);

    @Headers("Content-Type:application/json")
    @POST("teacherSalaryStructure.php")
    Call<HRSryStrctureTeacherEntity> getHrSalryStructure(@Body HashMap<String,Object> param);

    /**
     * getRequisition and getViewRequisition share empRequisition.php. The map decides whether the
     * server saves a requisition or lists them.
     */
    @Headers("Content-Type:application/json")
    @POST("empRequisition.php")
    Call<ResponseRequisation> getRequisition(@Body HashMap<String,Object> param);

    @Headers("Content-Type:application/json")
    @POST("empRequisition.php")
    Call<HRViewRequisationEntity> getViewRequisition(@Body HashMap<String,Object> param);

    /**
     * getTransferCertiStatus also posts to userGeneratePin.php but expects a JSON array, while
     * this method expects a single object.
     */
    @Headers("Content-Type:application/json")
    @POST("userGeneratePin.php")
    Call<GeneratePinResponse> generatePin(@Body HashMap<String,Object> param);

    /**
     * The whole Multifees object is serialized as the body. The reply is read as PgDataEntity, the
     * same type savePgData reads from a different script.
     */
    @Headers("Content-Type:application/json")
    @POST("savePGData_multi.php")
    Call<PgDataEntity> saveMultiFees(@Body Multifees modal);

    /**
     * Multipart request: each map key becomes a part name with its RequestBody as content, and the
     * file goes as one extra part. The Content-Type with its boundary is set by the multipart
     * encoding, not by a header annotation.
     */
    @POST("empMyReport.php")
    @Multipart
    Call<ResponseBody> getUploadPhoto(@PartMap Map<String, okhttp3.RequestBody> param, @Part MultipartBody.Part file);

    //**************************Features cards

    @Headers("Content-Type:application/json")
    @POST("leave.php")
    Call<LeaveRequestedEntity> getLeaveRequest(@Body HashMap<String,Object> param);

    /**
     * Four methods post to leave.php: both leave calls and both gatepass calls. The map or entity
     * contents select the action.
     */
    @Headers("Content-Type:application/json")
    @POST("leave.php")
    Call<LeaveApplyEntity> getLeaveApply(@Body HashMap<String,Object> param);

    @Headers("Content-Type:application/json")
    @POST("leave.php")
    Call<ViewGatepassRequestEntity> viewReqGatepass(@Body HashMap<String,Object> param);

    /**
     * Sends an ApplyGatepassEntity as the JSON body and reads the reply back into the same class,
     * so its fields must match both the request and the response.
     */
    @Headers("Content-Type:application/json")
    @POST("leave.php")
    Call<ApplyGatepassEntity> applyGatepass(@Body ApplyGatepassEntity param);

    /**
     * Six hostel methods share hostel.php, and each reads a different entity. The caller's map
     * keys must match the reply type it expects.
     */
    @Headers("Content-Type:application/json")
    @POST("hostel.php")
    Call<MyHostelEntity> getMyHostel(@Body HashMap<String,Object> param);

    @Headers("Content-Type:application/json")
    @POST("hostel.php")
    Call<MyHostelPartnerEntity> getMyHostelPartner(@Body HashMap<String,Object> param);

    @Headers("Content-Type:application/json")
    @POST("hostel.php")
    Call<HostelMainEntity> getHostelRoomRequest(@Body HashMap<String,Object> param);

    @Headers("Content-Type:application/json")
    @POST("hostel.php")
    Call<RoomRequestEntity> getRequestBook(@Body HashMap<String,Object> param);

    @Headers("Content-Type:application/json")
    @POST("hostel.php")
    Call<RoomChangerEntity> getRequestChangeRoom(@Body HashMap<String,Object> param);

    @Headers("Content-Type:application/json")
    @POST("hostel.php")
    Call<RoomExistEntity> getExitRequestHostel(@Body HashMap<String,Object> param);

    /**
     * Four library methods share library.php, and the map selects logs, requests, categories or
     * books.
     */
    @Headers("Content-Type:application/json")
    @POST("library.php")
    Call<MyLogsLibraryEntity> getMyLogLibrary(@Body HashMap<String,Object> param);

    @Headers("Content-Type:application/json")
    @POST("library.php")
    Call<BookrequestEntity> getBookRequest(@Body HashMap<String,Object> param);

    /**
     * Posts to subjectDetails.php with a String-only map and reads CourseEntity.
     */
    @Headers("Content-Type:application/json")
    @POST("subjectDetails.php")
    Call<CourseEntity> getCourse(@Body HashMap<String,String> param);

    @Headers("Content-Type:application/json")
    @POST("library.php")
    Call<LibraryMainListEntity> getBookCategoryList(@Body HashMap<String,Object> param);

    @Headers("Content-Type:application/json")
    @POST("library.php")
    Call<BookMainEntity> getBookList(@Body HashMap<String,Object> param);

    @GET
    Call<ResponseBody> downloadHomework(@Url String fileUrl);

    /**
     * Reads the reply into the same TimetableEntity as getTeacherTimetable, which posts to
     * teacherTimetable.php.
     */
    @Headers("Content-Type:application/json")
    @POST("studentclgtimetable.php")
    Call<TimetableEntity> getTimetable(@Body HashMap<String,String> param);

    /**
     * Sent as application/x-www-form-urlencoded with the three fields. The plugin and action query
     * is part of the fixed path, and the raw reply is returned for the caller to save.
     */
    @FormUrlEncoded
    @POST("esh/index.php?plugin=Fees&action=createInvoicesPdf_new")
    Call<ResponseBody> downloadInvoice(@Field("student") String studentId, @Field("bill_number") String billNumber, @Field("Branch_id") String branchId);

    /**
     * Fields are positional Java arguments. getCurrentLocation uses the same script but takes
     * Branch_id first and the tag last, so the argument order differs between the two methods.
     * Retrofit leaves out a field whose value is null.
     */
    @FormUrlEncoded
    @POST("esh/plugins/APIS/currentroutelist.php")
    Call<RouteEntity> getRoute(@Field("tag") String tagTracki, @Field("Branch_id") String branchId, @Field("admission_no") String admissionNo);

    /**
     * etrackiPay uses the same script with an extra amount field. The tag string passed in decides
     * whether details or a payment is processed.
     */
    @FormUrlEncoded
    @POST("esh/plugins/APIS/etracki_payment.php")
    Call<EtrackiEntity> getEtrackiDetails(@Field("tag") String tagDetails, @Field("Branch_id") String branchId, @Field("dbname") String dbname, @Field("admission_no") String admissionNo);

    /**
     * journey_id is sent along with the tag to the route script, and the reply is read as
     * MapEntity rather than RouteEntity.
     */
    @FormUrlEncoded
    @POST("esh/plugins/APIS/currentroutelist.php")
    Call<MapEntity> getCurrentLocation(@Field("Branch_id") String branchId, @Field("admission_no") String admissionNo, @Field("journey_id") String journey_id, @Field("tag") String tagTracki);

    //----make payment
    @FormUrlEncoded
    @POST("esh/plugins/APIS/etracki_payment.php")
    Call<SubscriptionEntity> etrackiPay(@Field("tag") String tagpay, @Field("Branch_id") String branchId, @Field("dbname") String dbname, @Field("admission_no") String admissionNo, @Field("amount") String amount);


    /**
     * getPaidFees and getPayFees share fees_v2.php. Only the map contents distinguish paid history
     * from payable items.
     */
    @Headers("Content-Type:application/json")
    @POST("fees_v2.php")
    Call<PaidFeesEntity> getPaidFees(@Body HashMap<String,Object> param);

    @Headers("Content-Type:application/json")
    @POST("fees_v2.php")
    Call<PayFeesEntity> getPayFees(@Body HashMap<String,Object> param);

    /**
     * Posts a String-only map to pgParams.php and reads PgParamsEntity.
     */
    @Headers("Content-Type:application/json")
    @POST("pgParams.php")
    Call<PgParamsEntity> getPgParams(@Body HashMap<String,String> param);

    /**
     * The SavePgDataEntity bean is serialized whole as the JSON body.
     */
    @Headers("Content-Type:application/json")
    @POST("savePGData_v2.php")
    Call<PgDataEntity> savePgData(@Body SavePgDataEntity bean);

    /**
     * Expects a top-level JSON array, which is read into an ArrayList of status entries.
     */
    @Headers("Content-Type:application/json")
    @POST("userGeneratePin.php")
    Call<ArrayList<TransferCertiStatusResponse>> getTransferCertiStatus(@Body HashMap<String,Object> param);

    /**
     * Returns the raw body, so the caller must read and close it itself.
     */
    @Headers("Content-Type:application/json")
    @POST("push_notifications.php")
    Call<ResponseBody> pushNotification(@Body HashMap<String,Object> param);

    /**
     * Annotation order does not matter to Retrofit. Object as the reply type leaves the result
     * untyped, so callers must inspect its structure themselves.
     */
    @POST("esh/plugins/APIS/moduleapi.php")
    @Headers("Content-Type:application/json")
    Call<Object> getModelList(@Body HashMap<String,Object> param);

}
