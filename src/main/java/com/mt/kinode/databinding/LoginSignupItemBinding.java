/*
 * Binds the login_signup_item block, a ConstraintLayout holding a login button and a sign-up text.
 * inflate builds it detached, attaches it when asked, and passes it to bind. bind looks up
 * login_btn and then sign_up, returning a binding only if both exist and otherwise throwing with
 * the name of the first one missing.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

/**
 * A view Binding class for the {@code login_signup_item} layout file.
 */
public final class LoginSignupItemBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as AppCompatButton, so the view under login_btn must be that class or a subclass, or
     * the lookup's cast fails.
     */
    @NonNull
    public final AppCompatButton loginBtn;
    @NonNull
    public final TextView signUp;

    private LoginSignupItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton loginBtn, @NonNull TextView signUp)
    {
        this.rootView = rootView;
        this.loginBtn = loginBtn;
        this.signUp = signUp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static LoginSignupItemBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginSignupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflated without attaching so the ConstraintLayout root is returned; a given parent
        // still supplies LayoutParams.
        View root = inflater.inflate(R.layout.login_signup_item, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginSignupItemBinding bind(@NonNull View rootView)
    {
        int id;
        // Labelled block left early by either failed lookup, with id naming the view that was
        // missing.
        missingId:
        {
            id = R.id.login_btn;
            AppCompatButton loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null)
            {
                break missingId;
            }

            id = R.id.sign_up;
            TextView signUp = ViewBindings.findChildViewById(rootView, id);
            if (signUp == null)
            {
                break missingId;
            }

            // The root is cast only here, after both children are found, so a missing child is
            // reported before a wrong root type.
            return new LoginSignupItemBinding((ConstraintLayout) rootView, loginBtn, signUp);
        }
        // Resolves the missing ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
