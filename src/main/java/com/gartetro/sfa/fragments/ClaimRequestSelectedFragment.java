/*
 * Shows the claim lines a user has gathered for one claim request, lets them edit or remove lines,
 * and sends the whole request to the server. Each time onResume runs, including the direct calls
 * made after an edit or a removal, it rebuilds the on-screen list from the static
 * CreateClaimRequestActivity.masterClaimRequestList and recomputes the total. The host activity
 * acts as shared state: this fragment reads its Id and writes its strAction, Status,
 * TotalBillAmount and FinalBalance, which the save call and the edit screen then read. Saving
 * first checks the title and that lines exist, then serialises every line to a JSON array and
 * posts it through Retrofit. A success clears the master list and closes the activity, and a
 * session-expired code sends the user to login.
 */
package com.gartetro.sfa.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CreateClaimRequestActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.TransClaimRequestDetailActivity;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.CheckInPojo;
import com.gartetro.sfa.pojo.ClaimRequestTrans;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClaimRequestSelectedFragment extends Fragment{
    /**
     * Host activity, set by a cast in onViewCreated, so this fragment only works inside
     * CreateClaimRequestActivity; any other host throws ClassCastException there.
     */
    private CreateClaimRequestActivity mActivity;
    private AutoCompleteTextView edtItems;
    private RecyclerView rvSelectedItems;
    private TextView tvTotalAmountValue,tvPreview,tvSave,tvSaveAndContinue,tvClaimTitle,tvAddNow;
    private EditText edtClaimTitle;
    private RelativeLayout relItems, relNoData;
    /**
     * Per-screen copies of the master list entries, rebuilt on each onResume; the adapter holds
     * this same list instance, so removals on either side show up on both.
     */
    private ArrayList<ClaimRequestTrans> selectedClaimRequestList;
    /**
     * Recreated with a fresh list in every onResume that finds entries, so it is replaced rather
     * than updated in place.
     */
    private SelectedClaimRequestAdapter selectedClaimRequestAdapter;
    private Utils utils;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_selected_item_list, container, false);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = (CreateClaimRequestActivity) getActivity();
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        findViews(view);
        tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel path: asks for confirmation and, if the user agrees, throws away all
                // gathered lines and closes the activity with RESULT_CANCELED.
                showClaimCancelDialog(mActivity,mActivity.getResources().getString(R.string.lbl_cancel_claim_request_creation),mActivity.getResources().getString(R.string.lbl_cancel_claim_request_surity),mActivity.getResources().getString(R.string.lbl_no),mActivity.getResources().getString(R.string.lbl_yes),mActivity.getResources().getString(R.string.lbl_claim_request));
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "00" goes with the button labelled Save and "05" with the one labelled
                // Submit; both are stored on the activity so the edit screen receives the same
                // value.
                mActivity.Status = "00";
                // A missing or empty Id means the request has not been stored yet, so the action
                // is "C"; any other Id gives "E". Example: Id "" gives "C", Id "42" gives "E".
                if (mActivity.Id == null || mActivity.Id.equalsIgnoreCase("")){
                    mActivity.strAction = "C";
                }
                else {
                    mActivity.strAction = "E";
                }
                validateAndCallAPIToCreateClaim(mActivity.strAction,mActivity.Status,mActivity.Id);
            }
        });
        tvSaveAndContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as Save, except the status sent is "05".
                mActivity.Status = "05";
                if (mActivity.Id == null || mActivity.Id.equalsIgnoreCase("")){
                    mActivity.strAction = "C";
                }
                else {
                    mActivity.strAction = "E";
                }
                validateAndCallAPIToCreateClaim(mActivity.strAction,mActivity.Status,mActivity.Id);
            }
        });
        tvAddNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to the first tab, where the user adds claim lines; this assumes that
                // tab exists, since getTabAt returns null for a missing index.
                mActivity.tabLayout.getTabAt(0).select();
            }
        });
    }

    @Override
    public void onResume() {
        // Called by the system and also directly after an edit result or a removal, so it must
        // stay able to rebuild the screen from the master list at any time.
        super.onResume();
        if(CreateClaimRequestActivity.masterClaimRequestList != null && CreateClaimRequestActivity.masterClaimRequestList.size()>0)
        {
            // Each master entry is copied field by field into a new ClaimRequestTrans. Field-level
            // changes to these copies therefore do not reach the master list, but adding or
            // removing entries in the master list is reflected on the next rebuild.
            selectedClaimRequestList = new ArrayList<>();
            for (int i = 0; i <CreateClaimRequestActivity.masterClaimRequestList.size() ; i++) {
                ClaimRequestTrans mClaimRequestTrans = new ClaimRequestTrans();
                mClaimRequestTrans.setClaimTypeID(CreateClaimRequestActivity.masterClaimRequestList.get(i).getClaimTypeID());
                mClaimRequestTrans.setClaimTypeName(CreateClaimRequestActivity.masterClaimRequestList.get(i).getClaimTypeName());
                mClaimRequestTrans.setBillAmount(CreateClaimRequestActivity.masterClaimRequestList.get(i).getBillAmount());
                mClaimRequestTrans.setAth_Path(CreateClaimRequestActivity.masterClaimRequestList.get(i).getAth_Path());
                mClaimRequestTrans.setAth_File(CreateClaimRequestActivity.masterClaimRequestList.get(i).getAth_File());
                mClaimRequestTrans.setAth_Description(CreateClaimRequestActivity.masterClaimRequestList.get(i).getAth_Description());
                mClaimRequestTrans.setBillImage(CreateClaimRequestActivity.masterClaimRequestList.get(i).getBillImage());
                mClaimRequestTrans.setClaimDate(CreateClaimRequestActivity.masterClaimRequestList.get(i).getClaimDate());
                mClaimRequestTrans.setPurposeId(CreateClaimRequestActivity.masterClaimRequestList.get(i).getPurposeId());
                mClaimRequestTrans.setPurposeName(CreateClaimRequestActivity.masterClaimRequestList.get(i).getPurposeName());
                mClaimRequestTrans.setBillNo(CreateClaimRequestActivity.masterClaimRequestList.get(i).getBillNo());
                mClaimRequestTrans.setDepartureDate(CreateClaimRequestActivity.masterClaimRequestList.get(i).getDepartureDate());
                mClaimRequestTrans.setDepartureTime(CreateClaimRequestActivity.masterClaimRequestList.get(i).getDepartureTime());
                mClaimRequestTrans.setArrivalDate(CreateClaimRequestActivity.masterClaimRequestList.get(i).getArrivalDate());
                mClaimRequestTrans.setArrivalTime(CreateClaimRequestActivity.masterClaimRequestList.get(i).getArrivalTime());
                mClaimRequestTrans.setFromPlace(CreateClaimRequestActivity.masterClaimRequestList.get(i).getFromPlace());
                mClaimRequestTrans.setToPlace(CreateClaimRequestActivity.masterClaimRequestList.get(i).getToPlace());
                mClaimRequestTrans.setOpeningKM(CreateClaimRequestActivity.masterClaimRequestList.get(i).getOpeningKM());
                mClaimRequestTrans.setClosingKM(CreateClaimRequestActivity.masterClaimRequestList.get(i).getClosingKM());
                mClaimRequestTrans.setOpeningKMFile(CreateClaimRequestActivity.masterClaimRequestList.get(i).getOpeningKMFile());
                mClaimRequestTrans.setOpeningKMFileName(CreateClaimRequestActivity.masterClaimRequestList.get(i).getOpeningKMFileName());
                mClaimRequestTrans.setOpeningKMFileImage(CreateClaimRequestActivity.masterClaimRequestList.get(i).getOpeningKMFileImage());
                mClaimRequestTrans.setOpeningKMImage(CreateClaimRequestActivity.masterClaimRequestList.get(i).getOpeningKMImage());
                mClaimRequestTrans.setClosingKMFile(CreateClaimRequestActivity.masterClaimRequestList.get(i).getClosingKMFile());
                mClaimRequestTrans.setClosingKMFileName(CreateClaimRequestActivity.masterClaimRequestList.get(i).getClosingKMFileName());
                mClaimRequestTrans.setClosingKMFileImage(CreateClaimRequestActivity.masterClaimRequestList.get(i).getClosingKMFileImage());
                mClaimRequestTrans.setClosingKMImage(CreateClaimRequestActivity.masterClaimRequestList.get(i).getClosingKMImage());
                mClaimRequestTrans.setTotalDistance(CreateClaimRequestActivity.masterClaimRequestList.get(i).getTotalDistance());
                mClaimRequestTrans.setRatePerUnit(CreateClaimRequestActivity.masterClaimRequestList.get(i).getRatePerUnit());
                mClaimRequestTrans.setRemarks(CreateClaimRequestActivity.masterClaimRequestList.get(i).getRemarks());
                mClaimRequestTrans.setVehicleTypeId(CreateClaimRequestActivity.masterClaimRequestList.get(i).getVehicleTypeId());
                mClaimRequestTrans.setVehicleTypeName(CreateClaimRequestActivity.masterClaimRequestList.get(i).getVehicleTypeName());
                selectedClaimRequestList.add(mClaimRequestTrans);
            }
            // A new layout manager and adapter are set on every rebuild, so no earlier adapter
            // state carries over.
            if(selectedClaimRequestList != null && selectedClaimRequestList.size()>0){
                relNoData.setVisibility(View.GONE);
                rvSelectedItems.setVisibility(View.VISIBLE);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                rvSelectedItems.setLayoutManager(mLayoutManager);
                rvSelectedItems.setItemAnimator(new DefaultItemAnimator());
                selectedClaimRequestAdapter = new SelectedClaimRequestAdapter(selectedClaimRequestList);
                rvSelectedItems.setAdapter(selectedClaimRequestAdapter);
                selectedClaimRequestAdapter.notifyDataSetChanged();
                // getTotal also writes the total into the activity, and createClaimRequestAPICall
                // later sends those activity values, so this call must run before saving. The
                // format uses the default locale, for example 200.0 becomes "200.00".
                tvTotalAmountValue.setText(String.format("%.2f",getTotal()));
            }
            else {
                relNoData.setVisibility(View.VISIBLE);
                rvSelectedItems.setVisibility(View.GONE);
            }
        }
        else {
            // An absent or empty master list shows the empty panel and a zero total, which is what
            // the user sees after removing the last line.
            relNoData.setVisibility(View.VISIBLE);
            rvSelectedItems.setVisibility(View.GONE);
            tvTotalAmountValue.setText(String.format("%.2f",0.00));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one used by the edit icon in the adapter; only a RESULT_OK return
        // triggers a rebuild from the master list.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    onResume();
                }
                break;
        }
    }

    /**
     * Runs the checks in a fixed order: a blank title (after trimming) stops with a toast, an
     * empty line list stops with "Please add claim first", and only then is the JSON built and the
     * network checked.
     */
    private void validateAndCallAPIToCreateClaim(String strAction,String status,String id) {
        if (edtClaimTitle.getText().toString().trim().equalsIgnoreCase("")){
            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_enter_claim_title));
        }
        else {
            if (selectedClaimRequestList != null && selectedClaimRequestList.size()>0){
                JSONArray arrayClimRequestTrans = new JSONArray();
                // Builds one JSON object per line. If a put throws, the stack trace is printed and
                // that line is left out of the array, while the remaining lines are still sent.
                for (int i = 0; i < selectedClaimRequestList.size(); i++) {
                    try {
                        JSONObject objClimRequestTrans = new JSONObject();
                        objClimRequestTrans.put( "ClaimTypeID", selectedClaimRequestList.get(i).getClaimTypeID());
                        objClimRequestTrans.put( "ClaimTypeName", selectedClaimRequestList.get(i).getClaimTypeName());
                        objClimRequestTrans.put( "BillAmount", selectedClaimRequestList.get(i).getBillAmount());
                        // Attachment precedence: a bill image with both a non-empty file and a
                        // non-empty file name wins. Otherwise a non-blank stored Ath_Path is sent
                        // with its description. If neither exists, both keys are sent as empty
                        // strings, so the key is always present.
                        if (selectedClaimRequestList.get(i).getBillImage() != null && selectedClaimRequestList.get(i).getBillImage().getFile()!=null && !selectedClaimRequestList.get(i).getBillImage().getFile().equalsIgnoreCase("") && selectedClaimRequestList.get(i).getBillImage().getFileName()!=null && !selectedClaimRequestList.get(i).getBillImage().getFileName().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "Ath_Path", selectedClaimRequestList.get(i).getBillImage().getFile());
                            objClimRequestTrans.put( "Ath_Description", selectedClaimRequestList.get(i).getBillImage().getFileName());
                        }
                        else if (selectedClaimRequestList.get(i).getAth_Path() != null && !selectedClaimRequestList.get(i).getAth_Path().trim().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "Ath_Path", selectedClaimRequestList.get(i).getAth_Path());
                            objClimRequestTrans.put( "Ath_Description", selectedClaimRequestList.get(i).getAth_Description());

                        }
                        else {
                            objClimRequestTrans.put( "Ath_Path", "");
                            objClimRequestTrans.put( "Ath_Description", "");

                        }

                        // Text fields that are null or empty are sent as "", so the server always
                        // gets every key with a string value.
                        if (selectedClaimRequestList.get(i).getClaimDate() != null && !selectedClaimRequestList.get(i).getClaimDate().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "ClaimDate", selectedClaimRequestList.get(i).getClaimDate());
                        }
                        else {
                            objClimRequestTrans.put( "ClaimDate", "");
                        }
                        if (selectedClaimRequestList.get(i).getPurposeId()!= null && !selectedClaimRequestList.get(i).getPurposeId().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "PurposeId", selectedClaimRequestList.get(i).getPurposeId());
                        }
                        else {
                            objClimRequestTrans.put( "PurposeId", "");
                        }
                        if (selectedClaimRequestList.get(i).getPurposeName() != null && !selectedClaimRequestList.get(i).getPurposeName().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "PurposeName", selectedClaimRequestList.get(i).getPurposeName());
                        }
                        else {
                            objClimRequestTrans.put( "PurposeName", "");
                        }
                        if (selectedClaimRequestList.get(i).getBillNo() != null && !selectedClaimRequestList.get(i).getBillNo().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "BillNo", selectedClaimRequestList.get(i).getBillNo());
                        }
                        else {
                            objClimRequestTrans.put( "BillNo", "");
                        }
                        if (selectedClaimRequestList.get(i).getDepartureDate() != null && !selectedClaimRequestList.get(i).getDepartureDate().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "DepartureDate", selectedClaimRequestList.get(i).getDepartureDate());
                        }
                        else {
                            objClimRequestTrans.put( "DepartureDate", "");
                        }
                        if (selectedClaimRequestList.get(i).getDepartureTime() != null && !selectedClaimRequestList.get(i).getDepartureTime().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "DepartureTime", selectedClaimRequestList.get(i).getDepartureTime());
                        }
                        else {
                            objClimRequestTrans.put( "DepartureTime", "");
                        }
                        if (selectedClaimRequestList.get(i).getArrivalDate() != null && !selectedClaimRequestList.get(i).getArrivalDate().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "ArrivalDate", selectedClaimRequestList.get(i).getArrivalDate());
                        }
                        else {
                            objClimRequestTrans.put( "ArrivalDate", "");
                        }
                        if (selectedClaimRequestList.get(i).getArrivalTime() != null && !selectedClaimRequestList.get(i).getArrivalTime().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "ArrivalTime", selectedClaimRequestList.get(i).getArrivalTime());
                        }
                        else {
                            objClimRequestTrans.put( "ArrivalTime", "");
                        }
                        if (selectedClaimRequestList.get(i).getFromPlace() != null && !selectedClaimRequestList.get(i).getFromPlace().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "FromPlace", selectedClaimRequestList.get(i).getFromPlace());
                        }
                        else {
                            objClimRequestTrans.put( "FromPlace", "");
                        }
                        if (selectedClaimRequestList.get(i).getToPlace() != null && !selectedClaimRequestList.get(i).getToPlace().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "ToPlace", selectedClaimRequestList.get(i).getToPlace());
                        }
                        else {
                            objClimRequestTrans.put( "ToPlace", "");
                        }
                        // Numeric fields (OpeningKM, ClosingKM, TotalDistance, RatePerUnit) fall
                        // back to "0" instead of "", so a line with no trip data is sent with zero
                        // readings.
                        if (selectedClaimRequestList.get(i).getOpeningKM() != null && !selectedClaimRequestList.get(i).getOpeningKM().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "OpeningKM", selectedClaimRequestList.get(i).getOpeningKM());
                        }
                        else {
                            objClimRequestTrans.put( "OpeningKM", "0");
                        }
                        if (selectedClaimRequestList.get(i).getClosingKM() != null && !selectedClaimRequestList.get(i).getClosingKM().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "ClosingKM", selectedClaimRequestList.get(i).getClosingKM());
                        }
                        else {
                            objClimRequestTrans.put( "ClosingKM", "0");
                        }
                        // Odometer photos follow the same precedence as the bill image: a new
                        // image with file and name first, then the stored file string with its
                        // stored name, otherwise empty strings.
                        if (selectedClaimRequestList.get(i).getOpeningKMImage() != null && selectedClaimRequestList.get(i).getOpeningKMImage().getFile() != null && !selectedClaimRequestList.get(i).getOpeningKMImage().getFile().equalsIgnoreCase("") && selectedClaimRequestList.get(i).getOpeningKMImage().getFileName() != null && !selectedClaimRequestList.get(i).getOpeningKMImage().getFileName().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "OpeningKMFile", selectedClaimRequestList.get(i).getOpeningKMImage().getFile());
                            objClimRequestTrans.put( "OpeningKMFileName", selectedClaimRequestList.get(i).getOpeningKMImage().getFileName());
                        }
                        else if  (selectedClaimRequestList.get(i).getOpeningKMFile() != null && !selectedClaimRequestList.get(i).getOpeningKMFile().trim().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "OpeningKMFile", selectedClaimRequestList.get(i).getOpeningKMFile());
                            objClimRequestTrans.put( "OpeningKMFileName", selectedClaimRequestList.get(i).getOpeningKMFileName());

                        }
                        else {
                            objClimRequestTrans.put( "OpeningKMFile", "");
                            objClimRequestTrans.put( "OpeningKMFileName", "");

                        }

                        if (selectedClaimRequestList.get(i).getClosingKMImage() != null && selectedClaimRequestList.get(i).getClosingKMImage().getFile() != null && !selectedClaimRequestList.get(i).getClosingKMImage().getFile().equalsIgnoreCase("") && selectedClaimRequestList.get(i).getClosingKMImage().getFileName() != null && !selectedClaimRequestList.get(i).getClosingKMImage().getFileName().equalsIgnoreCase("")) {
                            objClimRequestTrans.put( "ClosingKMFile", selectedClaimRequestList.get(i).getClosingKMImage().getFile());
                            objClimRequestTrans.put( "ClosingKMFileName", selectedClaimRequestList.get(i).getClosingKMImage().getFileName());
                        }
                        else if  (selectedClaimRequestList.get(i).getClosingKMFile() != null && !selectedClaimRequestList.get(i).getClosingKMFile().trim().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "ClosingKMFile", selectedClaimRequestList.get(i).getClosingKMFile());
                            objClimRequestTrans.put( "ClosingKMFileName", selectedClaimRequestList.get(i).getClosingKMFileName());

                        }
                        else {
                            objClimRequestTrans.put( "ClosingKMFile", "");
                            objClimRequestTrans.put( "ClosingKMFileName", "");

                        }
                        if (selectedClaimRequestList.get(i).getTotalDistance() != null && !selectedClaimRequestList.get(i).getTotalDistance().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "TotalDistance", selectedClaimRequestList.get(i).getTotalDistance());
                        }
                        else {
                            objClimRequestTrans.put( "TotalDistance", "0");
                        }
                        if (selectedClaimRequestList.get(i).getRatePerUnit() != null && !selectedClaimRequestList.get(i).getRatePerUnit().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "RatePerUnit", selectedClaimRequestList.get(i).getRatePerUnit());
                        }
                        else {
                            objClimRequestTrans.put( "RatePerUnit", "0");
                        }
                        if (selectedClaimRequestList.get(i).getRemarks() != null && !selectedClaimRequestList.get(i).getRemarks().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "Remarks", selectedClaimRequestList.get(i).getRemarks());
                        }
                        else {
                            objClimRequestTrans.put( "Remarks", "");
                        }


                        if (selectedClaimRequestList.get(i).getVehicleTypeId() != null && !selectedClaimRequestList.get(i).getVehicleTypeId().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "VehicleTypeId", selectedClaimRequestList.get(i).getVehicleTypeId());
                        }
                        else {
                            objClimRequestTrans.put( "VehicleTypeId", "");
                        }

                        if (selectedClaimRequestList.get(i).getVehicleTypeName() != null && !selectedClaimRequestList.get(i).getVehicleTypeName().equalsIgnoreCase("")){
                            objClimRequestTrans.put( "VehicleTypeName", selectedClaimRequestList.get(i).getVehicleTypeName());
                        }
                        else {
                            objClimRequestTrans.put( "VehicleTypeName", "");
                        }
                        arrayClimRequestTrans.put(objClimRequestTrans);
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
                // The array is sent as a single string argument, not as a structured body.
                final String strJsonClimRequestTrans = arrayClimRequestTrans.toString();
                if (!strJsonClimRequestTrans.equalsIgnoreCase("")) {
                    // Without a connection, only a toast is shown; nothing is queued for later.
                    if (utils.isConnectingToInternet(mActivity)) {
                        createClaimRequestAPICall(strJsonClimRequestTrans,strAction,status,id);
                    } else {
                        Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_no_internet));
                    }
                }
            }
            else {
                Toast.showShortToast(mActivity, "Please add claim first");
            }
        }

    }


    /**
     * Sends the whole request in one call, along with session identifiers, the trimmed title and
     * the activity's amounts. A loader dialog stays up until Retrofit calls either onResponse or
     * onFailure, and both paths hide it.
     */
    private void createClaimRequestAPICall(String strJsonClimRequestTrans,String strAction,String status,String id) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // Argument order matches the labels logged below: enterprise, tenant, employee, title,
        // total bill, total advance, final balance, created-by user, line JSON, user id, the
        // literal "'UserId'" as the PK field name, the user id as the PK value, then Id, action
        // and status.
        Call<CheckInPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .createClaimRequest(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getEmployeeId(), edtClaimTitle.getText().toString().trim(), String.valueOf(mActivity.TotalBillAmount), String.valueOf(mActivity.TotalAdvanceAmount), String.valueOf(mActivity.FinalBalance), SessionManager.getUserId(), strJsonClimRequestTrans, SessionManager.getUserId(),"'UserId'", SessionManager.getUserId(),id,strAction,status);
        // Every request argument is written to the log under a label, which helps when matching a
        // failed call to the server's parameters.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("EmpId", SessionManager.getEmployeeId());
        Logg.e("ClaimTitle", edtClaimTitle.getText().toString().trim());
        Logg.e("TotBillAmount", String.valueOf(mActivity.TotalBillAmount));
        Logg.e("TotAdvanceAmount", String.valueOf(mActivity.TotalAdvanceAmount));
        Logg.e("FinalBalance", String.valueOf(mActivity.FinalBalance));
        Logg.e("CreatedBy", SessionManager.getUserId());
        Logg.e("JsonListHREmpClaimRequestTrans", strJsonClimRequestTrans);
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("PKField", "'UserId'");
        Logg.e("PKValue", SessionManager.getUserId());
        Logg.e("Id", id);
        Logg.e("strAction", strAction);
        Logg.e("Status", status);
        call.enqueue(new Callback<CheckInPojo>() {
            @Override
            public void onResponse(Call<CheckInPojo> call, Response<CheckInPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // A null body, such as on a non-2xx status where Retrofit gives no parsed body,
                // falls through to the no-response toast.
                if (response.body() != null) {
                    // Code "1" means success: the server message is shown, the shared master list
                    // is cleared so a later screen starts empty, and the activity finishes with
                    // RESULT_OK.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        if(CreateClaimRequestActivity.masterClaimRequestList != null && CreateClaimRequestActivity.masterClaimRequestList.size()>0){
                            CreateClaimRequestActivity.masterClaimRequestList.clear();
                        }
                        mActivity.setResult(Activity.RESULT_OK);
                        mActivity.finish();
                        mActivity.overridePendingTransition( R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                    else if (response.body().getResponseCode()!= null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent loginIntent = new Intent(mActivity, LoginActivity.class);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(loginIntent);
                        mActivity.finish();
                    } else {
                        // Any other code shows the server's message and keeps the screen open, so
                        // the user can retry without losing the lines.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CheckInPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // Transport failures show the throwable's message as the toast text.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Sums the bill amounts by parsing each as a double, then stores the result both as the
     * activity's TotalBillAmount and as its FinalBalance. Example: "120.5" and "79.5" give 200.0
     * for both.
     */
    private double getTotal() {
        double totalAmount = 0.0;
        if (selectedClaimRequestList != null && selectedClaimRequestList.size() > 0) {
            for (int i = 0; i < selectedClaimRequestList.size(); i++) {
                totalAmount += Double.parseDouble(selectedClaimRequestList.get(i).getBillAmount());
            }
        }
        mActivity.TotalBillAmount = totalAmount;
        mActivity.FinalBalance = totalAmount;
        return totalAmount;
    }

    /**
     * Looks up the views in the shared item-list layout and adapts it for claims: the title label
     * and field are shown, the item search area is hidden, and the three bottom buttons are
     * relabelled Cancel, Save and Submit.
     */
    private void findViews(View mView) {
        tvClaimTitle = mView.findViewById(R.id.tvClaimTitle);
        tvClaimTitle.setVisibility(View.VISIBLE);
        edtClaimTitle = mView.findViewById(R.id.edtClaimTitle);
        edtClaimTitle.setVisibility(View.VISIBLE);
        edtItems = mView.findViewById(R.id.edtItems);
        rvSelectedItems = mView.findViewById(R.id.rvSelectedItems);
        tvTotalAmountValue = mView.findViewById(R.id.tvTotalAmountValue);
        relItems = mView.findViewById(R.id.relItems);
        relNoData = mView.findViewById(R.id.relNoData);
        tvAddNow = mView.findViewById(R.id.tvAddNow);
        relItems.setVisibility(View.GONE);
        tvPreview = mView.findViewById(R.id.tvPreview);
        tvPreview.setText(mActivity.getResources().getString(R.string.lbl_cancel));
        tvSave = mView.findViewById(R.id.tvSave);
        tvSave.setText(mActivity.getResources().getString(R.string.lbl_save));
        tvSaveAndContinue = mView.findViewById(R.id.tvSaveAndContinue);
        tvSaveAndContinue.setText(mActivity.getResources().getString(R.string.lbl_submit));
    }

    /**
     * Binds the claim lines into the check-in row layout, showing the claim type in the date/time
     * slot and the bill amount in the remarks slot. The image is hidden.
     */
    public class SelectedClaimRequestAdapter extends RecyclerView.Adapter<SelectedClaimRequestAdapter.MyViewHolder> {
        private ArrayList<ClaimRequestTrans> selectedItemList;
        /**
         * Keeps the list reference it is given rather than a copy, so removals here also change
         * the fragment's selectedClaimRequestList.
         */
        SelectedClaimRequestAdapter(ArrayList<ClaimRequestTrans> selectedItemList) {
            this.selectedItemList = selectedItemList;
        }
        class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView ivImage, ivRemove, ivEdit;
            private TextView tvDateTime, tvRemarks;
            MyViewHolder(View itemView) {
                super(itemView);
                tvDateTime = itemView.findViewById(R.id.tvDateTime);
                tvRemarks = itemView.findViewById(R.id.tvRemarks);
                ivImage =  itemView.findViewById(R.id.ivImage);
                // Hidden when the holder is created, so claim rows never show the row image.
                ivImage.setVisibility(View.GONE);
                ivRemove =  itemView.findViewById(R.id.ivRemove);
                ivEdit =  itemView.findViewById(R.id.ivEdit);
            }
        }
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_checkins, parent, false);
            return new MyViewHolder(itemView);
        }
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // The position captured here is used later by the remove and edit listeners, so it
            // refers to the row's index at bind time.
            final ClaimRequestTrans mSelectedItemOrderOnlinePojo = selectedItemList.get(position);
            if (mSelectedItemOrderOnlinePojo != null) {
                // A null or empty type name, or a null amount, leaves that text view as it is,
                // which on a recycled row may be an earlier row's text.
                if (mSelectedItemOrderOnlinePojo.getClaimTypeName() != null && !mSelectedItemOrderOnlinePojo.getClaimTypeName().equalsIgnoreCase("")) {
                    holder.tvDateTime.setText(mSelectedItemOrderOnlinePojo.getClaimTypeName());
                }
                if (mSelectedItemOrderOnlinePojo.getBillAmount() != null) {
                    holder.tvRemarks.setText(mSelectedItemOrderOnlinePojo.getBillAmount());
                }

                holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRemoveItemDialog(position);
                    }
                });
                holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail screen in update mode with this line, its index and the
                        // activity's current Id, action and status. It is started from the
                        // fragment so the result comes back to this fragment's onActivityResult
                        // with code 1.
                        Intent mIntent = new Intent(mActivity, TransClaimRequestDetailActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("data", mSelectedItemOrderOnlinePojo);
                        mBundle.putString("from","update");
                        mBundle.putString("Id",mActivity.Id);
                        mBundle.putString("strAction",mActivity.strAction);
                        mBundle.putString("Status",mActivity.Status);
                        mBundle.putInt("position",position);
                        mIntent.putExtras(mBundle);
                        startActivityForResult(mIntent,1);
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

                    }
                });


            }
        }

        /**
         * Asks for confirmation before removing the line at the given index. Indices match between
         * the master list and the adapter list because onResume builds the copies in the master
         * list's order.
         */
        private void showRemoveItemDialog(int position) {
            final Dialog dialog_exit = new Dialog(mActivity);
            dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_exit.setCancelable(false);
            dialog_exit.setContentView(R.layout.dialog_exit);
            dialog_exit.show();
            android.widget.TextView tvTitle = dialog_exit.findViewById(R.id.tvTitle);
            android.widget.TextView tvMsg = dialog_exit.findViewById(R.id.tvMsg);
            android.widget.TextView tvSubmit = dialog_exit.findViewById(R.id.tvSubmit);
            android.widget.TextView tvCancel = dialog_exit.findViewById(R.id.tvCancel);
            tvTitle.setText(mActivity.getResources().getString(R.string.lbl_remove_item));
            tvMsg.setText(mActivity.getResources().getString(R.string.lbl_remove_item_surity));
            tvCancel.setText(mActivity.getResources().getString(R.string.lbl_no));
            tvSubmit.setText(mActivity.getResources().getString(R.string.lbl_yes));
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same index is removed from both lists. onResume then rebuilds from the
                    // master list, which also recomputes the total. Example: with three lines,
                    // removing index 1 leaves two lines and a total of their two amounts.
                    if (CreateClaimRequestActivity.masterClaimRequestList != null && CreateClaimRequestActivity.masterClaimRequestList.size()>0&& CreateClaimRequestActivity.masterClaimRequestList.get(position)!=null){
                        CreateClaimRequestActivity.masterClaimRequestList.remove(position);
                        selectedItemList.remove(position);
                        selectedClaimRequestAdapter.notifyDataSetChanged();
                    }
                    dialog_exit.dismiss();
                    // Runs whether or not a removal happened, so the screen and total are always
                    // refreshed from the master list after Yes.
                    onResume();

                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_exit.dismiss();

                }
            });

        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they are not stable across removals.
            return position;
        }
        @Override
        public int getItemCount() {
            return selectedItemList.size();
        }
    }
    
    
    /**
     * Takes the host activity as a parameter, which shadows the field of the same name; the
     * dialog's labels all come from the caller.
     */
    public void showClaimCancelDialog(final CreateClaimRequestActivity mActivity, String title, String msg, String cancel, String submit, String header) {
        final Dialog dialog_exit = new Dialog(mActivity);
        dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_exit.setCancelable(false);
        dialog_exit.setContentView(R.layout.dialog_exit);
        dialog_exit.show();
        TextView tvTitle = dialog_exit.findViewById(R.id.tvTitle);
        TextView tvMsg = dialog_exit.findViewById(R.id.tvMsg);
        TextView tvSubmit = dialog_exit.findViewById(R.id.tvSubmit);
        TextView tvCancel = dialog_exit.findViewById(R.id.tvCancel);
        tvTitle.setText(title);
        tvMsg.setText(msg);
        tvCancel.setText(cancel);
        tvSubmit.setText(submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the shared master list with a new empty list, so nothing gathered here
                // survives into the next claim request.
                CreateClaimRequestActivity.masterClaimRequestList = new ArrayList<>();
                mActivity.setResult(Activity.RESULT_CANCELED);
                dialog_exit.dismiss();
                mActivity.finish();
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_exit.dismiss();
            }
        });

    }

}
