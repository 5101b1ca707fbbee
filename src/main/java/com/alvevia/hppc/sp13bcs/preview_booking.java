/*
 * Shows a read-only summary of the stored booking: the title, date, start time, end time and
 * category are each read back through commonutills once the view exists and written into a
 * labelled TextView.
 */
package com.alvevia.hppc.sp13bcs;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class preview_booking extends Fragment {
    @Override


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null parent means the layout's root layout_* attributes are ignored; the fragment
        // attaches the returned view itself.
        View rootview = inflater.inflate(R.layout.preview, null);

        return rootview;

    }

    @Override

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The values are read each time the view is created, so changes saved since the last
        // display appear when the fragment's view is rebuilt; an unsaved field shows only its
        // label.
        String Title = commonutills.getTitleFromSP(getActivity());
        TextView titleView = getView().findViewById(R.id.ett);
        titleView.setText("Title is :" + Title);

        String Date = commonutills.getDateFromSP(getActivity());
        TextView dateView = getView().findViewById(R.id.etd);
        dateView.setText("Date  :" + Date);

        String Time = commonutills.getTimeFromSP(getActivity());
        TextView startTimeView = getView().findViewById(R.id.etts);
        startTimeView.setText("Starting Time :" + Time);

        String EndTime = commonutills.getEndTimeFromSP(getActivity());
        TextView endTimeView = getView().findViewById(R.id.etX);
        endTimeView.setText("Ending Time :" + EndTime);

        String category = commonutills.getCategoryFromSP(getActivity());
        TextView categoryView = getView().findViewById(R.id.etc3);
        categoryView.setText("Category :" + category);




    }
}
