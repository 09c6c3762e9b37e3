/*
 * Maps layout ids and tag strings to generated bindings for this module, which knows only the
 * settings_preferences_container layout. A static lookup turns the resource id into a local
 * constant. getDataBinder then checks the root view's tag, builds the binding and registers it on
 * the view. collectDependencies returns the two mappers that cover layouts from other libraries.
 */
package com.evnetix.ttrss;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evnetix.ttrss.databinding.SettingsPreferencesContainerBindingImpl;
import com.evnetix.ttrss.free.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SETTINGSPREFERENCESCONTAINER = 1;

  /**
   * SparseIntArray.get returns 0 for an absent key, which is why the local constants start at 1: a
   * result of 0 means the layout is not from this module.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_preferences_container, LAYOUT_SETTINGSPREFERENCESCONTAINER);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout from this module whose root view has no tag cannot be matched to a binding, so
      // this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SETTINGSPREFERENCESCONTAINER: {
          // The tag must equal this exact layout string. Any other tag on this layout is an error
          // rather than a miss.
          if ("layout/settings_preferences_container_0".equals(tag)) {
            Object[] bindings = SettingsPreferencesContainerBindingImpl.mapBindings(component, view);
            SettingsPreferencesContainerBindingImpl binding = new SettingsPreferencesContainerBindingImpl(view, (FragmentContainerView) bindings[0]);
            binding.mDirtyFlags = -1L;
            binding.preferencesContainer.setTag(null);
            // Storing the binding under R.id.dataBinding lets later lookups on the same root view
            // find this instance instead of building another.
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              // The dirty flags are set under the binding's own lock so that the binding is marked
              // dirty before requestRebind schedules its first bind.
              binding.mDirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for settings_preferences_container is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multiple root views, an empty array yields null, and in this module every other path
    // ends in null or the missing-tag exception.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverses the tag check above: the one known tag maps back to the layout id, and any other
    // value, null included, maps to 0.
    return "layout/settings_preferences_container_0".equals(tag) ? R.layout.settings_preferences_container : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR._all (0) is the only binding id: the layout declares no variables.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // These two mappers handle layouts from the base adapters library and the geekdroid module,
    // which this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evnetix.geekdroid.DataBinderMapperImpl());
    return result;
  }
}
