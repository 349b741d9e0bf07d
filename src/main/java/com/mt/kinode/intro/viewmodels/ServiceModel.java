/*
 * Shows one service as a row with its icon and a switch, and reports user changes of the switch to
 * an OnItemCheckedListener. The state lives in isServiceChecked: it is seeded from the Services
 * object, written into the switch on bind and updated by setServiceState. A tap on the row flips
 * the switch in code and reports the change itself. A direct press of the switch reaches
 * setServiceState through the change listener, which acts only while the switch is pressed.
 */
package com.mt.kinode.intro.viewmodels;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.R;
import com.mt.kinode.listeners.OnItemCheckedListener;
import com.mt.kinode.models.Services;
import com.mt.kinode.utility.ItemUtilities;

import timber.log.Timber;

public class ServiceModel extends EpoxyModelWithHolder<ServiceModel.ServiceHolder> {

    private final Services service;

    OnItemCheckedListener<Services> servicesOnItemCheckedListener;

    /**
     * Kept on the model rather than read back from the switch, so a recycled row shows this
     * service's own state when bound again.
     */
    boolean isServiceChecked = false;

    public ServiceModel(Services service, OnItemCheckedListener<Services> servicesOnItemCheckedListener) {
        this.service = service;
        this.servicesOnItemCheckedListener = servicesOnItemCheckedListener;
        isServiceChecked = service.isChecked();


    }

    @Override
    protected ServiceHolder createNewHolder() {
        return new ServiceHolder();
    }

    @Override
    public void bind(final ServiceHolder holder) {
        Timber.e("SERVICE::::" + service.getName() + "   " + service.getId());
        // Set before the new change listener is attached, so the holder's previous listener may
        // see this change. It ignores it, because the switch is not pressed.
        holder.isSelectedSwitch.setChecked(isServiceChecked);
        holder.serviceIcon.setImageBitmap(ItemUtilities.getServiceImage(service.getId(),
                service.getName()));

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flip, then read back, so the reported value is the switch's new state. The
                // setChecked call also fires the change listener, which ignores it because the
                // switch itself is not pressed.
                holder.isSelectedSwitch.setChecked(!holder.isSelectedSwitch.isChecked());
                setServiceState(service, holder.isSelectedSwitch.isChecked());
            }
        });
        holder.isSelectedSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only react to changes made by the user, not programmatic ones
                if (compoundButton.isPressed()) {
                    setServiceState(service, b);
                }
            }
        });

    }

    /**
     * For example, tapping a row whose switch is off turns the switch on, stores true here and
     * calls onItemChecked(service, true, 0). The third argument is 0 on every call in this class.
     */
    public void setServiceState(Services service, boolean isChecked) {
        isServiceChecked = isChecked;

        servicesOnItemCheckedListener.onItemChecked(service, isChecked, 0);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_service_intro;
    }

    /**
     * A non-static inner class, so each holder also keeps a reference to the ServiceModel that
     * created it.
     */
    class ServiceHolder extends EpoxyHolder {
        @BindView(R.id.service_icon)
        ImageView serviceIcon;
        @BindView(R.id.is_selected)
        SwitchCompat isSelectedSwitch;
        @BindView(R.id.parent_layout)
        RelativeLayout parent;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);

        }
    }
}
