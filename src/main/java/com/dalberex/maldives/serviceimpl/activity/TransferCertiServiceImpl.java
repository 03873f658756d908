/*
 * Submits a transfer certificate request and reports the outcome to a TransferCertiPresenter.
 * generateTransferCerti takes twenty-eight string values: the connection URL, request metadata,
 * bank and guardian details, feedback answers, two Base64-encoded images and the reason for
 * leaving. It notifies the presenter, copies all the other values into one map under the server's
 * field names, and enqueues generatePin. The response, a GeneratePinResponse, is routed to
 * onGenerateTransferSuccess, onLogFailedMessage or onGenerateTransferFailure. The constructor's
 * presenter is the only state.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.util.Log;

import com.dalberex.maldives.pojo.generatepin.GeneratePinResponse;
import com.dalberex.maldives.presentor.TransferCertiPresenter;
import com.dalberex.maldives.service.TransferCertiService;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferCertiServiceImpl implements TransferCertiService {
/**
 * Package-private and set once in the constructor; it receives onPrepareCall and every result
 * callback.
 */
TransferCertiPresenter transferCertiPresenter;

    public TransferCertiServiceImpl(TransferCertiPresenter transferCertiPresenter) {
        this.transferCertiPresenter=transferCertiPresenter;
    }

    /**
     * All twenty-eight parameters are Strings, so a caller that swaps two arguments still compiles
     * and sends values under the wrong keys; each value reaches the map by its parameter name, not
     * its position.
     */
    @Override
    public void generateTransferCerti(String tag, String dbname, String userName, String url, String tcDate, String feesPayTypes, String accountNo, String bankName, String accountHolderName, String relationToStudent, String contactNo, String guardianName, String guardianPermanentAddress, String greatExperienceFeedback, String playschoolLevelFeedback, String nurseryLevelFeedback, String jkgLevelFeedback, String skgLevelFeedback, String admissionFrontOfficeServicesFeedback, String cashierServicesFeedback, String encodedIdPassportPhoto, String encodedGuardianSignature, String comment, String reasonForLeaving, String createdDate, String updatedDate, String flagbit, String status) {
        // Fires before the client and map are built.
        transferCertiPresenter.onPrepareCall();
        // url is only used to build the client; it is not sent in the request map.
        ApiInterface apiInterface=ApiClient.getClient(null,url).create(ApiInterface.class);
        // The puts are grouped differently from the parameter list; order makes no difference in a
        // HashMap.
        HashMap<String, Object> map = new HashMap<>();
        map.put("tag",tag);
        map.put("dbname",dbname);
        map.put("userName",userName);
        // Server field names are snake_case and differ from the parameter names, e.g. tcDate goes
        // to tc_date.
        map.put("tc_date",tcDate);
        map.put("fees_pay_types",feesPayTypes);
        map.put("great_experience_feedback",greatExperienceFeedback);
        map.put("playschool_level_feedback",playschoolLevelFeedback);
        map.put("nursery_level_feedback",nurseryLevelFeedback);
        map.put("jkg_level_feedback",jkgLevelFeedback);
        map.put("skg_level_feedback",skgLevelFeedback);
        map.put("admission_front_office_services_feedback",admissionFrontOfficeServicesFeedback);
        map.put("cashier_services_feedback",cashierServicesFeedback);
        map.put("comment",comment);
        map.put("reason_for_leaving",reasonForLeaving);
        map.put("account_number",accountNo);
        map.put("bank_name",bankName);
        map.put("account_holder_name",accountHolderName);
        // The key is sent exactly as spelled here; it must match the server's field name character
        // for character.
        map.put("relatioship_to_student",relationToStudent);
        map.put("contact_no",contactNo);
        map.put("guardian_permanent_address",guardianPermanentAddress);
        // Both images go as Base64-encoded strings under their *_image_path keys.
        map.put("guardian_signature_image_path",encodedGuardianSignature);
        map.put("guardian_name",guardianName);
        map.put("id_passport_image_path",encodedIdPassportPhoto);
        map.put("created_date",createdDate);
        map.put("updated_date",updatedDate);
        map.put("flagbit",flagbit);
        map.put("status",status);
        // Sent through generatePin, whose response type is GeneratePinResponse.
        Call<GeneratePinResponse> responseCall=apiInterface.generatePin(map);
        responseCall.enqueue(new Callback<GeneratePinResponse>() {
            @Override
            public void onResponse(Call<GeneratePinResponse> call, Response<GeneratePinResponse> response) {
                if(response.body()!=null){
                  // Only a success of 1 counts; otherwise the body's getMessage() text, not an
                  // error-message field, is reported.
                  if(response.body().getSuccess()==1){
                      transferCertiPresenter.onGenerateTransferSuccess(response.body());
                  }else {
                      transferCertiPresenter.onLogFailedMessage(response.body().getMessage());
                  }
                }else {
                    // No body, so the HTTP reason phrase is reported.
                    transferCertiPresenter.onLogFailedMessage(response.message());
                }
            }
            @Override
            public void onFailure(Call<GeneratePinResponse> call, Throwable t) {
                Log.d("FAILURE....",t.toString());
                t.printStackTrace();
                // Failures map to code 500 with this service's own wording, which differs from the
                // sibling services' text.
                transferCertiPresenter.onGenerateTransferFailure(500,"Oops! Some problem seems to have happened. Please try again");
            }
        });
    }

}
