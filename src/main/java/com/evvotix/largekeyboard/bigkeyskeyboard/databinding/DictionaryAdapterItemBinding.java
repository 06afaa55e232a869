/*
 * Binds one dictionary entry card: a CardView root and twelve children. The children cover part of
 * speech, definition, example and synonyms. The last three each have a heading text and a
 * background layout, alongside two synonym text views and a plain view. inflate builds the card
 * from its layout and passes the root to bind. bind finds the twelve children by id in declaration
 * order and throws a NullPointerException naming the first one absent. Code using the binding then
 * fills text and sets visibility through the public fields; the binding itself sets neither.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class DictionaryAdapterItemBinding implements ViewBinding {
  /**
   * Root CardView. bind casts the incoming view to it, so the layout's top element must be a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView definition;

  @NonNull
  public final LinearLayout definitionBg;

  @NonNull
  public final TextView definitionHeading;

  @NonNull
  public final TextView example;

  @NonNull
  public final LinearLayout exampleBg;

  @NonNull
  public final TextView exampleHeading;

  @NonNull
  public final TextView leftSyno;

  @NonNull
  public final TextView partOfSpeech;

  @NonNull
  public final TextView rightSyno;

  @NonNull
  public final LinearLayout synonymsBg;

  @NonNull
  public final TextView synonymsHeading;

  /**
   * Typed as a plain View, so only View methods are available without a cast. It is found by
   * R.id.view.
   */
  @NonNull
  public final View view;

  private DictionaryAdapterItemBinding(@NonNull CardView rootView, @NonNull TextView definition,
      @NonNull LinearLayout definitionBg, @NonNull TextView definitionHeading,
      @NonNull TextView example, @NonNull LinearLayout exampleBg, @NonNull TextView exampleHeading,
      @NonNull TextView leftSyno, @NonNull TextView partOfSpeech, @NonNull TextView rightSyno,
      @NonNull LinearLayout synonymsBg, @NonNull TextView synonymsHeading, @NonNull View view) {
    this.rootView = rootView;
    this.definition = definition;
    this.definitionBg = definitionBg;
    this.definitionHeading = definitionHeading;
    this.example = example;
    this.exampleBg = exampleBg;
    this.exampleHeading = exampleHeading;
    this.leftSyno = leftSyno;
    this.partOfSpeech = partOfSpeech;
    this.rightSyno = rightSyno;
    this.synonymsBg = synonymsBg;
    this.synonymsHeading = synonymsHeading;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DictionaryAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DictionaryAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the card as the returned root. When attachToParent is
    // true, the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dictionary_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DictionaryAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below instead of
    // repeating the throw twelve times. Reaching the return at its end means all twelve views were
    // found.
    missingId: {
      id = R.id.definition;
      TextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.definitionBg;
      LinearLayout definitionBg = ViewBindings.findChildViewById(rootView, id);
      if (definitionBg == null) {
        break missingId;
      }

      // Field names are the camelCase form of the ids, for example R.id.definition_heading becomes
      // definitionHeading. Other ids such as definitionBg are already camelCase.
      id = R.id.definition_heading;
      TextView definitionHeading = ViewBindings.findChildViewById(rootView, id);
      if (definitionHeading == null) {
        break missingId;
      }

      id = R.id.example;
      TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.example_bg;
      LinearLayout exampleBg = ViewBindings.findChildViewById(rootView, id);
      if (exampleBg == null) {
        break missingId;
      }

      id = R.id.example_heading;
      TextView exampleHeading = ViewBindings.findChildViewById(rootView, id);
      if (exampleHeading == null) {
        break missingId;
      }

      id = R.id.left_syno;
      TextView leftSyno = ViewBindings.findChildViewById(rootView, id);
      if (leftSyno == null) {
        break missingId;
      }

      id = R.id.part_of_speech;
      TextView partOfSpeech = ViewBindings.findChildViewById(rootView, id);
      if (partOfSpeech == null) {
        break missingId;
      }

      id = R.id.right_syno;
      TextView rightSyno = ViewBindings.findChildViewById(rootView, id);
      if (rightSyno == null) {
        break missingId;
      }

      id = R.id.synonymsBg;
      LinearLayout synonymsBg = ViewBindings.findChildViewById(rootView, id);
      if (synonymsBg == null) {
        break missingId;
      }

      id = R.id.synonyms_heading;
      TextView synonymsHeading = ViewBindings.findChildViewById(rootView, id);
      if (synonymsHeading == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share the
      // TextView type, so swapping two of them would still compile but wire the wrong views to the
      // fields.
      return new DictionaryAdapterItemBinding((CardView) rootView, definition, definitionBg,
          definitionHeading, example, exampleBg, exampleHeading, leftSyno, partOfSpeech, rightSyno,
          synonymsBg, synonymsHeading, view);
    }
    // id is the first id in lookup order whose view was absent; its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
