/*
 * Declares the view references and two bindable values for a form screen bound through Android
 * data binding. A subclass supplies every view, already found, to the protected constructor, which
 * stores each one in a final field and registers the two included layouts, cameraPhoto and
 * toolbar, as child bindings. The form model and click listener are held in protected fields for
 * the subclass's binding pass; only their setters are declared here.
 */
package com.zensalio.txsystem.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zensalio.txsystem.form.CheckAddViewModel;

public abstract class ActivityCheckAddBinding extends ViewDataBinding {
  /**
   * Plain EditText, separate from textInputEditText below.
   */
  @NonNull
  public final EditText editText;

  /**
   * Material text field, paired in the code only by type with inputLayout.
   */
  @NonNull
  public final TextInputEditText textInputEditText;

  /**
   * Binding of an included layout rather than a plain view; it is registered in the constructor so
   * this binding treats it as a child.
   */
  @NonNull
  public final CameraPhotoBinding cameraPhoto;

  /**
   * Included toolbar binding, registered the same way as cameraPhoto.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * imageOne through imageFifteen are fifteen independent ImageView references. The code does not
   * tie an image to the row or text of the same number.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageNine;

  @NonNull
  public final ImageView imageTen;

  @NonNull
  public final ImageView imageEleven;

  @NonNull
  public final ImageView imageTwelve;

  @NonNull
  public final ImageView imageThirteen;

  @NonNull
  public final ImageView imageFourteen;

  /**
   * Last of the fifteen image references.
   */
  @NonNull
  public final ImageView imageFifteen;

  /**
   * LinearLayout reference kept like the other views; nothing here adds or removes its children.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * rowOne through rowFifteen are fifteen RelativeLayout references, one per numbered name.
   */
  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout rowFour;

  @NonNull
  public final RelativeLayout rowFive;

  @NonNull
  public final RelativeLayout rowSix;

  @NonNull
  public final RelativeLayout rowSeven;

  @NonNull
  public final RelativeLayout rowEight;

  @NonNull
  public final RelativeLayout rowNine;

  @NonNull
  public final RelativeLayout rowTen;

  @NonNull
  public final RelativeLayout rowEleven;

  @NonNull
  public final RelativeLayout rowTwelve;

  @NonNull
  public final RelativeLayout rowThirteen;

  @NonNull
  public final RelativeLayout rowFourteen;

  /**
   * Last of the fifteen row references.
   */
  @NonNull
  public final RelativeLayout rowFifteen;

  /**
   * Material layout wrapper type for the text field above.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * textOne through textTwentyNine are twenty-nine TextView references, more than the fifteen rows
   * and images, so their numbers do not line up one to one.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final TextView textThirteen;

  @NonNull
  public final TextView textFourteen;

  @NonNull
  public final TextView textFifteen;

  @NonNull
  public final TextView textSixteen;

  @NonNull
  public final TextView textSeventeen;

  @NonNull
  public final TextView textEighteen;

  @NonNull
  public final TextView textNineteen;

  @NonNull
  public final TextView textTwenty;

  @NonNull
  public final TextView textTwentyOne;

  @NonNull
  public final TextView textTwentyTwo;

  @NonNull
  public final TextView textTwentyThree;

  @NonNull
  public final TextView textTwentyFour;

  @NonNull
  public final TextView textTwentyFive;

  @NonNull
  public final TextView textTwentySix;

  @NonNull
  public final TextView textTwentySeven;

  @NonNull
  public final TextView textTwentyEight;

  /**
   * Last of the twenty-nine text references.
   */
  @NonNull
  public final TextView textTwentyNine;

  /**
   * Form model bound to the layout, read by the subclass when it binds. It may be null, as the
   * setter's annotation allows.
   */
  @Bindable
  protected CheckAddViewModel mItem;

  /**
   * Click listener bound to the layout. It is set through setItemClick, whose name differs from
   * the field's.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActivityCheckAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextInputEditText textInputEditText, CameraPhotoBinding cameraPhoto,
      ToolbarBinding toolbar, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven,
      ImageView imageEight, ImageView imageNine, ImageView imageTen, ImageView imageEleven,
      ImageView imageTwelve, ImageView imageThirteen, ImageView imageFourteen,
      ImageView imageFifteen, LinearLayout container, RelativeLayout rowOne, RelativeLayout rowTwo,
      RelativeLayout rowThree, RelativeLayout rowFour, RelativeLayout rowFive,
      RelativeLayout rowSix, RelativeLayout rowSeven, RelativeLayout rowEight,
      RelativeLayout rowNine, RelativeLayout rowTen, RelativeLayout rowEleven,
      RelativeLayout rowTwelve, RelativeLayout rowThirteen, RelativeLayout rowFourteen,
      RelativeLayout rowFifteen, TextInputLayout inputLayout, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven,
      TextView textEight, TextView textNine, TextView textTen, TextView textEleven,
      TextView textTwelve, TextView textThirteen, TextView textFourteen, TextView textFifteen,
      TextView textSixteen, TextView textSeventeen, TextView textEighteen, TextView textNineteen,
      TextView textTwenty, TextView textTwentyOne, TextView textTwentyTwo, TextView textTwentyThree,
      TextView textTwentyFour, TextView textTwentyFive, TextView textTwentySix,
      TextView textTwentySeven, TextView textTwentyEight, TextView textTwentyNine) {
    // The superclass must be set up first so that setContainedBinding below has a binding to
    // attach children to.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textInputEditText = textInputEditText;
    this.cameraPhoto = cameraPhoto;
    // Attaches the included binding to this one so its rebinding is driven through this parent.
    setContainedBinding(this.cameraPhoto);
    this.toolbar = toolbar;
    // Same attachment for the toolbar, which is also registered as a child binding.
    setContainedBinding(this.toolbar);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.imageNine = imageNine;
    this.imageTen = imageTen;
    this.imageEleven = imageEleven;
    this.imageTwelve = imageTwelve;
    this.imageThirteen = imageThirteen;
    this.imageFourteen = imageFourteen;
    this.imageFifteen = imageFifteen;
    this.container = container;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.rowEleven = rowEleven;
    this.rowTwelve = rowTwelve;
    this.rowThirteen = rowThirteen;
    this.rowFourteen = rowFourteen;
    this.rowFifteen = rowFifteen;
    this.inputLayout = inputLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.textEighteen = textEighteen;
    this.textNineteen = textNineteen;
    this.textTwenty = textTwenty;
    this.textTwentyOne = textTwentyOne;
    this.textTwentyTwo = textTwentyTwo;
    this.textTwentyThree = textTwentyThree;
    this.textTwentyFour = textTwentyFour;
    this.textTwentyFive = textTwentyFive;
    this.textTwentySix = textTwentySix;
    this.textTwentySeven = textTwentySeven;
    this.textTwentyEight = textTwentyEight;
    this.textTwentyNine = textTwentyNine;
  }

  /**
   * Declared only; the subclass decides how the model is stored and when a rebind is requested.
   */
  public abstract void setItem(@Nullable CheckAddViewModel item);

  /**
   * Declared only; the listener it receives is meant for the mClickListener field.
   */
  public abstract void setItemClick(@Nullable View.OnClickListener clickListener);
}
