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
        View rootview = inflater.inflate(R.layout.preview, null);

        return rootview;

    }

    @Override

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String Title = commonutills.getTitleFromSP(getActivity());
        TextView editText7 = (TextView) getView().findViewById(R.id.ett);
        editText7.setText("Title is :" + Title);

        String Date = commonutills.getDateFromSP(getActivity());
        TextView editText8 = (TextView) getView().findViewById(R.id.etd);
        editText8.setText("Date  :" + Date);

        String Time = commonutills.getTimeFromSP(getActivity());
        TextView editText9 = (TextView) getView().findViewById(R.id.etts);
        editText9.setText("Starting Time :" + Time);

        String EndTime = commonutills.getEndTimeFromSP(getActivity());
        TextView editText10 = (TextView) getView().findViewById(R.id.etX);
        editText10.setText("Ending Time :" + EndTime);

        String category = commonutills.getCategoryFromSP(getActivity());
        TextView editText11 = (TextView) getView().findViewById(R.id.etc3);
        editText11.setText("Category :" + category);




    }
}
