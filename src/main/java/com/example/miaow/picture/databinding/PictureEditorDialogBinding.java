/*
 * Wraps the inflated editor dialog layout so callers get its twenty named children as typed,
 * non-null fields. inflate creates the tree from the editor layout and hands it to bind. bind
 * checks each ID in a fixed order and builds the object only when all are found. A missing child
 * stops the search at the first gap and throws with that ID's resource name, so a half-filled
 * binding is never returned.
 */
package com.example.miaow.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.miaow.picture.R;
import com.example.miaow.picture.editor.view.PictureEditorView;

public final class PictureEditorDialogBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; callers reach it through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout black;

  @NonNull
  public final RelativeLayout blue;

  /**
   * Field names are the layout IDs in camel case, so color_bar becomes colorBar and mosaic_undo
   * becomes mosaicUndo.
   */
  @NonNull
  public final LinearLayout colorBar;

  @NonNull
  public final ImageView colorUndo;

  @NonNull
  public final TextView complete;

  @NonNull
  public final ImageView graffiti;

  @NonNull
  public final RelativeLayout green;

  @NonNull
  public final ImageView mosaic;

  @NonNull
  public final ImageView mosaicUndo;

  @NonNull
  public final PictureEditorView picEditor;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final RelativeLayout purple;

  @NonNull
  public final RelativeLayout red;

  @NonNull
  public final ImageView screenshot;

  @NonNull
  public final ImageView sticker;

  @NonNull
  public final ImageView text;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final RelativeLayout white;

  @NonNull
  public final RelativeLayout yellow;

  private PictureEditorDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout black, @NonNull RelativeLayout blue, @NonNull LinearLayout colorBar,
      @NonNull ImageView colorUndo, @NonNull TextView complete, @NonNull ImageView graffiti,
      @NonNull RelativeLayout green, @NonNull ImageView mosaic, @NonNull ImageView mosaicUndo,
      @NonNull PictureEditorView picEditor, @NonNull ImageView progress,
      @NonNull RelativeLayout purple, @NonNull RelativeLayout red, @NonNull ImageView screenshot,
      @NonNull ImageView sticker, @NonNull ImageView text, @NonNull LinearLayout toolBar,
      @NonNull RelativeLayout white, @NonNull RelativeLayout yellow) {
    this.rootView = rootView;
    this.back = back;
    this.black = black;
    this.blue = blue;
    this.colorBar = colorBar;
    this.colorUndo = colorUndo;
    this.complete = complete;
    this.graffiti = graffiti;
    this.green = green;
    this.mosaic = mosaic;
    this.mosaicUndo = mosaicUndo;
    this.picEditor = picEditor;
    this.progress = progress;
    this.purple = purple;
    this.red = red;
    this.screenshot = screenshot;
    this.sticker = sticker;
    this.text = text;
    this.toolBar = toolBar;
    this.white = white;
    this.yellow = yellow;
  }

  /**
   * Returns the same root view that bind received, with no copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureEditorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while the decision to attach is deferred.
    View root = inflater.inflate(R.layout.picture_editor_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static PictureEditorDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it names the view that was missing.
    int id;
    // Breaking out of this labeled block skips construction and falls through to the error path.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when no descendant has the ID; the assignment fixes the
      // expected type, so a view of another class under this ID causes ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.black;
      RelativeLayout black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.blue;
      RelativeLayout blue = ViewBindings.findChildViewById(rootView, id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.color_bar;
      LinearLayout colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      id = R.id.color_undo;
      ImageView colorUndo = ViewBindings.findChildViewById(rootView, id);
      if (colorUndo == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.graffiti;
      ImageView graffiti = ViewBindings.findChildViewById(rootView, id);
      if (graffiti == null) {
        break missingId;
      }

      id = R.id.green;
      RelativeLayout green = ViewBindings.findChildViewById(rootView, id);
      if (green == null) {
        break missingId;
      }

      id = R.id.mosaic;
      ImageView mosaic = ViewBindings.findChildViewById(rootView, id);
      if (mosaic == null) {
        break missingId;
      }

      id = R.id.mosaic_undo;
      ImageView mosaicUndo = ViewBindings.findChildViewById(rootView, id);
      if (mosaicUndo == null) {
        break missingId;
      }

      id = R.id.pic_editor;
      // The custom editor view is checked like any other child; it must be present or the whole
      // bind fails.
      PictureEditorView picEditor = ViewBindings.findChildViewById(rootView, id);
      if (picEditor == null) {
        break missingId;
      }

      id = R.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.purple;
      RelativeLayout purple = ViewBindings.findChildViewById(rootView, id);
      if (purple == null) {
        break missingId;
      }

      id = R.id.red;
      RelativeLayout red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.screenshot;
      ImageView screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.text;
      ImageView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.white;
      RelativeLayout white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      id = R.id.yellow;
      RelativeLayout yellow = ViewBindings.findChildViewById(rootView, id);
      if (yellow == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout.
      return new PictureEditorDialogBinding((ConstraintLayout) rootView, back, black, blue,
          colorBar, colorUndo, complete, graffiti, green, mosaic, mosaicUndo, picEditor, progress,
          purple, red, screenshot, sticker, text, toolBar, white, yellow);
    }
    // getResourceName turns the stored numeric ID into its package:type/name form; for example, a
    // layout lacking mosaic_undo reports the mosaic_undo ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException although no null was dereferenced, so callers catching other
    // exception types will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
