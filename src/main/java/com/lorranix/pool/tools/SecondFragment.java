/*
 * Inflates the second screen's layout, checks that both its button and its text view exist, wraps
 * the root and the button in a binding, and wires the button to navigate back to the first screen.
 * The binding is set in onCreateView, read in onViewCreated and cleared in onDestroyView, so it is
 * valid only between those calls.
 */
package com.lorranix.pool.tools;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.NavHostFragment;

import com.set.seal.tools.R;

import app.ui.binding.ButtonPanelBinding;

import views.ViewFinder;

public class SecondFragment extends Fragment {

    /**
     * Holds the layout root and the action button; it is non-null only from a successful
     * onCreateView until onDestroyView.
     */
    private ButtonPanelBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_second, container, false);
        // id of the view being checked, reported if it is missing
        int id = R.id.button_second;
        // The button is checked first, so if it is absent, id still names it and the error below
        // reports button_second.
        Button button = (Button) ViewFinder.findChildViewById(R.id.button_second, view);
        if (button != null) {
            // From here on a failure is blamed on the text view, which is only checked for
            // presence and not kept.
            id = R.id.textview_second;
            if ((TextView) ViewFinder.findChildViewById(R.id.textview_second, view) != null) {
                // The layout root must be a ScrollView, or this cast throws
                // ClassCastException.
                ScrollView root = (ScrollView) view;
                binding = new ButtonPanelBinding(root, button);
                return root;
            }
        }
        // Reached only when a required view is missing; for example, a layout without the text
        // view gives a message ending in the resource name of textview_second.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the binding does not keep the destroyed view tree alive.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // binding cannot be null here, because onCreateView throws rather than return without
        // setting it.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The action id must exist in the navigation graph for the current destination, or
                // navigate throws.
                NavHostFragment.findNavController(SecondFragment.this)
                        .navigate(R.id.action_SecondFragment_to_FirstFragment);
            }
        });
    }

}
