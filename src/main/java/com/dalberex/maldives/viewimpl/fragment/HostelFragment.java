/*
 * Drives the student's hostel screen. load() fires two independent calls, one for the student's
 * own room and latest request and one for rooms with free beds, and their callbacks fill the text
 * views and the room list. The own-room reply sets hasRoom, which decides the hint, the exit
 * button's visibility, whether partners are fetched and whether a tapped room is booked or asked
 * for as a change. Booking, changing and exiting all reply through MessageThenLoad, which shows
 * the server's message and calls load() again. Every request carries the child-aware fields plus
 * the admission number.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.hostel.HostelMainEntity;
import com.dalberex.maldives.pojo.hostel.HostelRoom;
import com.dalberex.maldives.pojo.hostel.hostel_change.RoomChangerEntity;
import com.dalberex.maldives.pojo.hostel.hostel_exit.RoomExistEntity;
import com.dalberex.maldives.pojo.hostel.hostel_my_rooms.my_hostel.MyHostelEntity;
import com.dalberex.maldives.pojo.hostel.hostel_my_rooms.partner.MyHostelPartnerEntity;
import com.dalberex.maldives.pojo.hostel.hostel_my_rooms.partner.Partner;
import com.dalberex.maldives.pojo.hostel.hostel_room.RoomRequestEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The student's hostel room, room partners and latest request, and the rooms with a free bed.
 * Tapping a room books it (no room yet) or asks to move there; the exit button asks to leave.
 */
public class HostelFragment extends Fragment {

    TextView txtMyRoom;
    TextView txtPartners;
    TextView txtRequest;
    TextView txtRoomsHint;
    ListView listRooms;
    Button btnExit;
    /**
     * False until the own-room reply arrives; the two load() calls can finish in either order, so
     * a room tapped before then is sent as a booking.
     */
    boolean hasRoom;
    /**
     * Read once from DBHelper when the view is built and added to every request as admission_no.
     */
    String admissionNo;
    /**
     * Replaced by each room-list reply; item clicks index into it by position, which matches the
     * rows because both come from this same list in the same order.
     */
    List<HostelRoom> rooms = new ArrayList<>();
    /**
     * One service per view, shared by every call on this screen.
     */
    ApiInterface api;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hostel, container, false);
        txtMyRoom = view.findViewById(R.id.txtMyRoom);
        txtPartners = view.findViewById(R.id.txtPartners);
        txtRequest = view.findViewById(R.id.txtRequest);
        txtRoomsHint = view.findViewById(R.id.txtRoomsHint);
        listRooms = view.findViewById(R.id.listRooms);
        btnExit = view.findViewById(R.id.btnExit);
        api = ApiClient.getClient(null, getResources().getString(R.string.base_urll)).create(ApiInterface.class);
        admissionNo = new DBHelper(getActivity()).getUserID();
        listRooms.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                requestRoom(rooms.get(position));
            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitHostel();
            }
        });
        load();
        return view;
    }

    private HashMap<String, Object> params(int tag) {
        // forChild makes a signed-in parent send the chosen child's branch; the admission number
        // is added on top of those fields.
        HashMap<String, Object> map = RequestParams.forChild(getActivity(), tag);
        map.put("admission_no", admissionNo);
        return map;
    }

    private void oops() {
        SKAlertDialog.showAlert(getActivity(), getResources().getString(R.string.message_oops), "OK");
    }

    private void load() {
        api.getMyHostel(params(R.string.tag_my_hostel)).enqueue(new Callback<MyHostelEntity>() {
            @Override
            public void onResponse(Call<MyHostelEntity> call, Response<MyHostelEntity> response) {
                MyHostelEntity body = response.body();
                if (body == null || body.getSuccess() != 1) {
                    SKAlertDialog.showAlert(getActivity(), body == null ? getResources().getString(R.string.message_oops) : body.getErrorMsg(), "OK");
                    return;
                }
                // A null room number is the only sign of having no room; the same flag later
                // switches requestRoom between change and booking.
                hasRoom = body.getRoomNo() != null;
                txtMyRoom.setText(hasRoom ? body.getHostelName() + ", " + getResources().getString(R.string.hostel_room) + " " + body.getRoomNo()
                        : getResources().getString(R.string.hostel_no_room));
                // Empty when there is no request; otherwise request type Change, room 12 and
                // status Pending read "Change 12: Pending".
                txtRequest.setText(body.getRequestType() == null ? "" : body.getRequestType() + " " + body.getRequestRoomNo() + ": " + body.getRequestStatus());
                txtRoomsHint.setText(hasRoom ? R.string.hostel_tap_to_change : R.string.hostel_tap_to_book);
                btnExit.setVisibility(hasRoom ? View.VISIBLE : View.GONE);
                // Partners are fetched only after this reply confirms a room, so this call is
                // chained here rather than fired alongside the other two.
                if (hasRoom) {
                    loadPartners();
                }
            }

            @Override
            public void onFailure(Call<MyHostelEntity> call, Throwable t) {
                oops();
            }
        });
        api.getHostelRoomRequest(params(R.string.tag_hostel_rooms)).enqueue(new Callback<HostelMainEntity>() {
            @Override
            public void onResponse(Call<HostelMainEntity> call, Response<HostelMainEntity> response) {
                // An empty or unsuccessful room list is ignored without an alert, leaving the
                // previous rows and the rooms field as they were.
                if (response.body() == null || response.body().getSuccess() != 1) {
                    return;
                }
                rooms = response.body().getRooms();
                List<String> rows = new ArrayList<>();
                for (HostelRoom room : rooms) {
                    // Example: hostel North, room 12 and 2 free beds give "North - 12 (2 …)", with
                    // the free-beds text taken from resources.
                    rows.add(room.getHostelName() + " - " + room.getRoomNo() + " (" + room.getFreeBeds() + " "
                            + getResources().getString(R.string.hostel_free_beds) + ")");
                }
                listRooms.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onFailure(Call<HostelMainEntity> call, Throwable t) {
                oops();
            }
        });
    }

    private void loadPartners() {
        api.getMyHostelPartner(params(R.string.tag_my_hostel_partner)).enqueue(new Callback<MyHostelPartnerEntity>() {
            @Override
            public void onResponse(Call<MyHostelPartnerEntity> call, Response<MyHostelPartnerEntity> response) {
                // An unsuccessful partner reply leaves txtPartners unchanged.
                if (response.body() == null || response.body().getSuccess() != 1) {
                    return;
                }
                // Header text first, then each partner's name on its own line; partners A and B
                // give the header, a line break, A, a line break, B.
                StringBuilder names = new StringBuilder(getResources().getString(R.string.hostel_partners));
                for (Partner partner : response.body().getPartners()) {
                    names.append("\n").append(partner.getName());
                }
                txtPartners.setText(names);
            }

            @Override
            public void onFailure(Call<MyHostelPartnerEntity> call, Throwable t) {
                oops();
            }
        });
    }

    private void requestRoom(HostelRoom room) {
        // hasRoom picks both the tag here and the endpoint below, so a student with a room asks to
        // change and one without asks to book; room_id is the tapped room's id.
        HashMap<String, Object> map = params(hasRoom ? R.string.tag_change_room : R.string.tag_book_room);
        map.put("room_id", room.getRoomId());
        if (hasRoom) {
            api.getRequestChangeRoom(map).enqueue(new MessageThenLoad<RoomChangerEntity>());
        } else {
            api.getRequestBook(map).enqueue(new MessageThenLoad<RoomRequestEntity>());
        }
    }

    private void exitHostel() {
        // Sends only the common fields and the admission number; the reply is handled the same way
        // as a room request.
        api.getExitRequestHostel(params(R.string.tag_exit_hostel)).enqueue(new MessageThenLoad<RoomExistEntity>());
    }

    /** Shows the message of a room request's or the exit's reply, then reloads the screen. */
    private class MessageThenLoad<T extends RoomChangerEntity> implements Callback<T> {
        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // The bound on T lets one class serve change, book and exit, because each reply type
            // passed in is a RoomChangerEntity and so has getMessage.
            if (response.body() == null) {
                oops();
                return;
            }
            // The message is shown whatever the reply's success flag, and load() then re-fetches
            // both the own room and the room list so the new request status appears.
            SKAlertDialog.showAlert(getActivity(), response.body().getMessage(), "OK");
            load();
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            oops();
        }
    }
}
