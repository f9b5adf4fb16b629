/*
 * Picture-pick result listener with empty bodies, so a subclass overrides only the callback it
 * needs.
 */
package vip.sunland.android.main.widget;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class OnPicturePickResultAdapter<T> implements OnResultCallbackListener<T> {
  @Override
  public void onResult(ArrayList<T> result) {

  }

  @Override
  public void onCancel() {

  }
}
