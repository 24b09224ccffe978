/*
 * Turns an inflated view tree into the typed binding object for one of seventeen layouts, and
 * names the other mappers the data binding runtime should consult. getDataBinder first turns a
 * layout resource id into a local index from 1 to 17 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's string tag against the one accepted variant, reads the tagged views from
 * the array that mapBindings fills, builds the binding and primes it for its first rebind.
 * getLayoutId works the other way, from a tag string to a layout id, through LayoutIdLookup. The
 * static table is filled once when the class loads and is only read afterwards, so the methods
 * share it with no further set-up.
 */
package com.zendetor.auth;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.auth.customview.PNPasswordEditText;
import com.zendetor.auth.ui.sign.widget.ForgotPaymentPwdView;
import com.zendetor.auth.ui.sign.widget.PasswordInputLayout;
import com.zendetor.auth.ui.sign.widget.SignSendContentView;
import com.zendetor.auth.ui.sign.widget.SignSendContentViewLoading;
import com.zendetor.auth.ui.sign.widget.SignSettingView;
import com.zendetor.auth.ui.sign.widget.SignSuccessFailedView;
import com.zendetor.auth.ui.sign.widget.VirtualKeyboardView;
import com.zendetor.core.AcActivityAccountBinding;
import com.zendetor.core.AcActivityCloudflareBinding;
import com.zendetor.core.AcActivityCommonDialogBinding;
import com.zendetor.core.AcFragmentForgotPaymentpwdBinding;
import com.zendetor.core.AcFragmentLoginBinding;
import com.zendetor.core.AcFragmentRestoreMasterpwdBinding;
import com.zendetor.core.AcFragmentSetMasterpwdBinding;
import androidx.databinding.ViewDataBinding;
import com.zendetor.core.AcFragmentSignBinding;
import com.zendetor.core.AcFragmentSignDetailsBinding;
import com.zendetor.core.AcFragmentSignSendContentBinding;
import com.zendetor.core.AcFragmentSignSendContentLoadingBinding;
import com.zendetor.core.AcFragmentSignSettingBinding;
import com.zendetor.core.AcFragmentSignSuccessFailedBinding;
import com.zendetor.core.AcFragmentVerifyCodeBinding;
import com.zendetor.core.AcItemCountryCodeBinding;
import androidx.databinding.DataBinderMapper;
import com.zendetor.core.AcItemSupportLoginTypeBinding;
import com.zendetor.core.AcPopCountryCodeListBinding;
import com.zendetor.core.LayoutIdLookup;
import com.zendetor.core.LayoutIds;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no instance fields: every answer comes from the static tables and the views passed in, so
 * separate instances give the same results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes run from 1 upward with no gaps, and none may be 0, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder treats only values above 0 as belonging to this
   * module.
   */
  private static final int LAYOUT_ACACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACACTIVITYCLOUDFLARE = 2;

  private static final int LAYOUT_ACACTIVITYCOMMONDIALOG = 3;

  private static final int LAYOUT_ACFRAGMENTFORGOTPAYMENTPWD = 4;

  private static final int LAYOUT_ACFRAGMENTLOGIN = 5;

  private static final int LAYOUT_ACFRAGMENTRESTOREMASTERPWD = 6;

  private static final int LAYOUT_ACFRAGMENTSETMASTERPWD = 7;

  private static final int LAYOUT_ACFRAGMENTSIGN = 8;

  private static final int LAYOUT_ACFRAGMENTSIGNDETAILS = 9;

  private static final int LAYOUT_ACFRAGMENTSIGNSENDCONTENT = 10;

  private static final int LAYOUT_ACFRAGMENTSIGNSENDCONTENTLOADING = 11;

  private static final int LAYOUT_ACFRAGMENTSIGNSETTING = 12;

  private static final int LAYOUT_ACFRAGMENTSIGNSUCCESSFAILED = 13;

  private static final int LAYOUT_ACFRAGMENTVERIFYCODE = 14;

  private static final int LAYOUT_ACITEMCOUNTRYCODE = 15;

  private static final int LAYOUT_ACITEMSUPPORTLOGINTYPE = 16;

  /**
   * The highest index equals the number of layouts and the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP, so adding a layout takes a new constant, a new put below and a new
   * switch case.
   */
  private static final int LAYOUT_ACPOPCOUNTRYCODELIST = 17;

  // Maps layout resource ids to this module's binding index.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Runs once when the class loads. Each put keys a resource id from LayoutIds to its local
    // index; if two LayoutIds fields held the same id, the later put would replace the earlier one
    // and the first layout could no longer be reached here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_activity_account, LAYOUT_ACACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_activity_cloudflare, LAYOUT_ACACTIVITYCLOUDFLARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_activity_common_dialog, LAYOUT_ACACTIVITYCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_forgot_paymentpwd, LAYOUT_ACFRAGMENTFORGOTPAYMENTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_login, LAYOUT_ACFRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_restore_masterpwd, LAYOUT_ACFRAGMENTRESTOREMASTERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_set_masterpwd, LAYOUT_ACFRAGMENTSETMASTERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_sign, LAYOUT_ACFRAGMENTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_sign_details, LAYOUT_ACFRAGMENTSIGNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_sign_send_content, LAYOUT_ACFRAGMENTSIGNSENDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_sign_send_content_loading, LAYOUT_ACFRAGMENTSIGNSENDCONTENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_sign_setting, LAYOUT_ACFRAGMENTSIGNSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_sign_success_failed, LAYOUT_ACFRAGMENTSIGNSUCCESSFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_verify_code, LAYOUT_ACFRAGMENTVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_item_country_code, LAYOUT_ACITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_item_support_login_type, LAYOUT_ACITEMSUPPORTLOGINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_pop_country_code_list, LAYOUT_ACPOPCOUNTRYCODELIST);
  }

  /**
   * Returns a new two-element list on each call: the base adapters mapper from the data binding
   * library and the base module's mapper. The runtime asks these about layout ids this class does
   * not map, which is why getDataBinder can answer null for those ids.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zendetor.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. For example, LayoutIds.ac_fragment_login maps
   * to 5, so the LAYOUT_ACFRAGMENTLOGIN case runs; an id missing from the table yields 0, the
   * block is skipped and null is returned. Inside a case, a wrong tag throws
   * IllegalArgumentException, and a cast throws ClassCastException if the view in a slot has
   * another type than expected.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the app-wide resource id into the local index the switch uses; the lookup is a binary
    // search over the sorted keys of the SparseIntArray.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so a mapped layout whose root has no tag fails with
      // RuntimeException whichever case it would take.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACACTIVITYACCOUNT: {
          // Only the tag ending in _0 is accepted. Any other string, for example one with another
          // suffix, reaches the IllegalArgumentException below, which quotes the tag it received.
          if ("layout/ac_activity_account_0".equals(tag)) {
            // The 4 is the size of the array that mapBindings fills, one slot per tagged view.
            // Slot 0 holds the root and the casts read slots 1 to 3, so the count must grow with
            // every new tagged view; a read past the end would throw
            // ArrayIndexOutOfBoundsException.
            Object[] bindings = AcActivityAccountBinding.mapBindings(component, view, 4, null, AcActivityAccountBinding.viewsWithIds);
            ImageView imageView2 = (ImageView) bindings[2];
            ProgressBar progressBar3 = (ProgressBar) bindings[3];
            WebView webView1 = (WebView) bindings[1];
            AcActivityAccountBinding binding = new AcActivityAccountBinding(component, view, imageView2, progressBar3, webView1);
            // -1L has all 64 bits set, so every flag is dirty before the first invalidateAll.
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            // setRootTag stores the binding on the root view, and the data binding library can
            // later fetch the binding from that view.
            binding.setRootTag(view);
            // This runs last, after the flags and the root tag are in place, so the first rebind
            // sees a fully wired binding.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ac_activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACACTIVITYCLOUDFLARE: {
          if ("layout/ac_activity_cloudflare_0".equals(tag)) {
            // Five slots, 0 to 4: a FrameLayout in slot 1, a LottieAnimationView in slot 2, a
            // WebView in slot 3 and a ProgressBar in slot 4, with the root in slot 0 cleared by a
            // cast below.
            Object[] bindings = AcActivityCloudflareBinding.mapBindings(component, view, 5, null, AcActivityCloudflareBinding.viewsWithIds);
            FrameLayout frameLayout1 = (FrameLayout) bindings[1];
            LottieAnimationView lottieView2 = (LottieAnimationView) bindings[2];
            ProgressBar progressBar4 = (ProgressBar) bindings[4];
            WebView webView3 = (WebView) bindings[3];
            AcActivityCloudflareBinding binding = new AcActivityCloudflareBinding(component, view, lottieView2, progressBar4, webView3);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ac_activity_cloudflare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACACTIVITYCOMMONDIALOG: {
          if ("layout/ac_activity_common_dialog_0".equals(tag)) {
            // No table of view ids is needed here, so null is passed for it and the single slot,
            // index 0, is read straight from the returned array; that root becomes
            // binding.rootLayout.
            RelativeLayout relativeLayout0 = (RelativeLayout) AcActivityCommonDialogBinding.mapBindings(component, view, 1, null, null)[0];
            AcActivityCommonDialogBinding binding = new AcActivityCommonDialogBinding(component, view, relativeLayout0);
            binding.dirtyFlags = -1L;
            // The tag is cleared through the field instead of the array, because this binding
            // keeps its root as rootLayout.
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ac_activity_common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFRAGMENTFORGOTPAYMENTPWD: {
          if ("layout/ac_fragment_forgot_paymentpwd_0".equals(tag)) {
            // Five slots, 0 to 4; the root in slot 0 is not given to the constructor, so its tag
            // is cleared through a cast below.
            Object[] bindings = AcFragmentForgotPaymentpwdBinding.mapBindings(component, view, 5, null, AcFragmentForgotPaymentpwdBinding.viewsWithIds);
            AppCompatButton button4 = (AppCompatButton) bindings[4];
            AppCompatButton button3 = (AppCompatButton) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            AppCompatTextView appCompatTextView1 = (AppCompatTextView) bindings[1];
            // The constructor takes the button from slot 4 and the TextView from slot 2, in that
            // order.
            AcFragmentForgotPaymentpwdBinding binding = new AcFragmentForgotPaymentpwdBinding(component, view, button4, textView2);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ac_fragment_forgot_paymentpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFRAGMENTLOGIN: {
          if ("layout/ac_fragment_login_0".equals(tag)) {
            // 28 slots, indexes 0 to 27. The highest read below is bindings[27], so the count and
            // the casts must stay in step whenever the layout gains or loses a tagged view.
            Object[] bindings = AcFragmentLoginBinding.mapBindings(component, view, 28, null, AcFragmentLoginBinding.viewsWithIds);
            RelativeLayout relativeLayout14 = (RelativeLayout) bindings[14];
            TextView textView15 = (TextView) bindings[15];
            TextView textView24 = (TextView) bindings[24];
            PNPasswordEditText passwordEditText21 = (PNPasswordEditText) bindings[21];
            EditText editText11 = (EditText) bindings[11];
            View childView1 = (View) bindings[1];
            AppCompatImageView imageView27 = (AppCompatImageView) bindings[27];
            AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
            ImageView imageView2 = (ImageView) bindings[2];
            LinearLayout linearLayout7 = (LinearLayout) bindings[7];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            LinearLayout linearLayout19 = (LinearLayout) bindings[19];
            LottieAnimationView lottieView16 = (LottieAnimationView) bindings[16];
            LottieAnimationView lottieView25 = (LottieAnimationView) bindings[25];
            MaterialCardView cardView6 = (MaterialCardView) bindings[6];
            MaterialCardView cardView20 = (MaterialCardView) bindings[20];
            MaterialCardView cardView13 = (MaterialCardView) bindings[13];
            MaterialCardView cardView23 = (MaterialCardView) bindings[23];
            RecyclerView recyclerView18 = (RecyclerView) bindings[18];
            RelativeLayout relativeLayout17 = (RelativeLayout) bindings[17];
            TextView textView10 = (TextView) bindings[10];
            TextView textView8 = (TextView) bindings[8];
            TextView textView12 = (TextView) bindings[12];
            TextView textView22 = (TextView) bindings[22];
            TextView textView4 = (TextView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            TextView textView26 = (TextView) bindings[26];
            // Arguments must follow the constructor's parameter order exactly. Many share a type
            // (TextView, MaterialCardView, LinearLayout), so a swap still compiles but wires the
            // wrong view.
            AcFragmentLoginBinding binding = new AcFragmentLoginBinding(component, view, passwordEditText21, editText11,
                imageView27, imageView2, linearLayout7, linearLayout5, linearLayout19, lottieView16, lottieView25,
                cardView6, cardView13, cardView23, recyclerView18, relativeLayout17, textView10, textView8, textView12,
                textView22, textView4, textView3, textView26);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ac_fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFRAGMENTRESTOREMASTERPWD: {
          if ("layout/ac_fragment_restore_masterpwd_0".equals(tag)) {
            // 14 slots. Here both slot 0, the NestedScrollView root, and slot 1, its LinearLayout
            // child, carry tags, so both tags are cleared below.
            Object[] bindings = AcFragmentRestoreMasterpwdBinding.mapBindings(component, view, 14, null, AcFragmentRestoreMasterpwdBinding.viewsWithIds);
            AppCompatButton button11 = (AppCompatButton) bindings[11];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            EditText editText7 = (EditText) bindings[7];
            AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
            LinearLayout linearLayout12 = (LinearLayout) bindings[12];
            LinearLayout linearLayout3 = (LinearLayout) bindings[3];
            LottieAnimationView lottieView13 = (LottieAnimationView) bindings[13];
            MaterialCardView cardView6 = (MaterialCardView) bindings[6];
            TextView textView5 = (TextView) bindings[5];
            TextView textView9 = (TextView) bindings[9];
            TextView textView10 = (TextView) bindings[10];
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[4];
            AcFragmentRestoreMasterpwdBinding binding = new AcFragmentRestoreMasterpwdBinding(component, view, button11,
                imageView2, editText7, imageView8, linearLayout12, linearLayout3, lottieView13, cardView6, textView5,
                textView9, textView10, appCompatTextView4);
            binding.dirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            // Only the outer root receives the binding; the inner LinearLayout just loses its
            // marker tag.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ac_fragment_restore_masterpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFRAGMENTSETMASTERPWD: {
          if ("layout/ac_fragment_set_masterpwd_0".equals(tag)) {
            // 26 slots, 0 to 25, with the same two-level root as the restore layout: a
            // NestedScrollView in slot 0 and a LinearLayout in slot 1.
            Object[] bindings = AcFragmentSetMasterpwdBinding.mapBindings(component, view, 26, null, AcFragmentSetMasterpwdBinding.viewsWithIds);
            AppCompatButton button25 = (AppCompatButton) bindings[25];
            AppCompatButton button19 = (AppCompatButton) bindings[19];
            AppCompatButton button6 = (AppCompatButton) bindings[6];
            AppCompatButton button5 = (AppCompatButton) bindings[5];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            EditText editText10 = (EditText) bindings[10];
            EditText editText14 = (EditText) bindings[14];
            AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
            AppCompatImageView imageView15 = (AppCompatImageView) bindings[15];
            LinearLayout linearLayout3 = (LinearLayout) bindings[3];
            LinearLayout linearLayout7 = (LinearLayout) bindings[7];
            LinearLayout linearLayout24 = (LinearLayout) bindings[24];
            LottieAnimationView lottieView21 = (LottieAnimationView) bindings[21];
            RelativeLayout relativeLayout20 = (RelativeLayout) bindings[20];
            MaterialCardView cardView9 = (MaterialCardView) bindings[9];
            MaterialCardView cardView13 = (MaterialCardView) bindings[13];
            TextView textView22 = (TextView) bindings[22];
            TextView textView23 = (TextView) bindings[23];
            TextView textView4 = (TextView) bindings[4];
            TextView textView12 = (TextView) bindings[12];
            TextView textView16 = (TextView) bindings[16];
            TextView textView18 = (TextView) bindings[18];
            TextView textView17 = (TextView) bindings[17];
            AppCompatTextView appCompatTextView8 = (AppCompatTextView) bindings[8];
            // The four AppCompatButton arguments come first, in slot order 25, 19, 6, 5. As in the
            // login case, arguments of the same type must keep the constructor's order.
            AcFragmentSetMasterpwdBinding binding = new AcFragmentSetMasterpwdBinding(component, view, button25, button19,
                button6, button5, editText10, editText14, imageView11, imageView15, linearLayout3, linearLayout7,
                linearLayout24, lottieView21, relativeLayout20, cardView9, cardView13, textView12, textView16,
                textView18, textView17, appCompatTextView8);
            binding.dirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ac_fragment_set_masterpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFRAGMENTSIGN: {
          if ("layout/ac_fragment_sign_0".equals(tag)) {
            // Nine slots, 0 to 8. The root in slot 0 is also passed to the constructor and becomes
            // rootLayout, which is why its tag is cleared through that field below.
            Object[] bindings = AcFragmentSignBinding.mapBindings(component, view, 9, null, AcFragmentSignBinding.viewsWithIds);
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            ForgotPaymentPwdView forgotPaymentPwdView7 = (ForgotPaymentPwdView) bindings[7];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            LottieAnimationView lottieView8 = (LottieAnimationView) bindings[8];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            SignSettingView signSettingView3 = (SignSettingView) bindings[3];
            SignSendContentView sendContentView4 = (SignSendContentView) bindings[4];
            SignSendContentViewLoading sendContentLoading5 = (SignSendContentViewLoading) bindings[5];
            SignSuccessFailedView successFailedView6 = (SignSuccessFailedView) bindings[6];
            // Besides plain views, this binding holds the sign widget views (setting, send
            // content, loading, success or failure, forgot password), each read from its own slot
            // between 3 and 7.
            AcFragmentSignBinding binding = new AcFragmentSignBinding(component, view, imageView2, forgotPaymentPwdView7,
                linearLayout1, lottieView8, relativeLayout0, signSettingView3, sendContentView4, sendContentLoading5,
                successFailedView6);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ac_fragment_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFRAGMENTSIGNDETAILS: {
          if ("layout/ac_fragment_sign_details_0".equals(tag)) {
            // Four slots, 0 to 3. The root in slot 0 also serves as rootLayout, and the
            // constructor takes the LinearLayout from slot 3 first.
            Object[] bindings = AcFragmentSignDetailsBinding.mapBindings(component, view, 4, null, AcFragmentSignDetailsBinding.viewsWithIds);
            LinearLayout linearLayout3 = (LinearLayout) bindings[3];
            MaterialCardView cardView2 = (MaterialCardView) bindings[2];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            AcFragmentSignDetailsBinding binding = new AcFragmentSignDetailsBinding(component, view, linearLayout3, relativeLayout0);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ac_fragment_sign_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFRAGMENTSIGNSENDCONTENT: {
          if ("layout/ac_fragment_sign_send_content_0".equals(tag)) {
            // 22 slots, 0 to 21. The root in slot 0 becomes rootLayout, slot 15 holds the
            // VirtualKeyboardView and slot 12 the PasswordInputLayout.
            Object[] bindings = AcFragmentSignSendContentBinding.mapBindings(component, view, 22, null, AcFragmentSignSendContentBinding.viewsWithIds);
            RelativeLayout relativeLayout18 = (RelativeLayout) bindings[18];
            AppCompatButton button17 = (AppCompatButton) bindings[17];
            ImageView imageView4 = (ImageView) bindings[4];
            AppCompatImageView imageView20 = (AppCompatImageView) bindings[20];
            VirtualKeyboardView keyboardView15 = (VirtualKeyboardView) bindings[15];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            LinearLayout linearLayout19 = (LinearLayout) bindings[19];
            LinearLayout linearLayout11 = (LinearLayout) bindings[11];
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            LottieAnimationView lottieView16 = (LottieAnimationView) bindings[16];
            PasswordInputLayout passwordInputLayout12 = (PasswordInputLayout) bindings[12];
            RelativeLayout relativeLayout10 = (RelativeLayout) bindings[10];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            SpinKitView spinKitView21 = (SpinKitView) bindings[21];
            TextView textView6 = (TextView) bindings[6];
            TextView textView5 = (TextView) bindings[5];
            TextView textView7 = (TextView) bindings[7];
            TextView textView14 = (TextView) bindings[14];
            TextView textView13 = (TextView) bindings[13];
            TextView textView8 = (TextView) bindings[8];
            TextView textView9 = (TextView) bindings[9];
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
            // As with the other long constructors, the order here is not slot order (slot 18 comes
            // first and slot 0 comes thirteenth), so any edit has to follow the constructor's
            // parameter list.
            AcFragmentSignSendContentBinding binding = new AcFragmentSignSendContentBinding(component, view,
                relativeLayout18, button17, imageView4, imageView20, keyboardView15, linearLayout1, linearLayout19,
                linearLayout11, linearLayout2, lottieView16, passwordInputLayout12, relativeLayout10, relativeLayout0,
                spinKitView21, textView6, textView5, textView14, textView13, textView8, textView9, appCompatTextView3);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ac_fragment_sign_send_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFRAGMENTSIGNSENDCONTENTLOADING: {
          if ("layout/ac_fragment_sign_send_content_loading_0".equals(tag)) {
            // 13 slots, 0 to 12. The constructor gets the button in slot 10 and the ShimmerLayout
            // in slot 1 but not the root, so the root's tag is cleared through a cast below.
            Object[] bindings = AcFragmentSignSendContentLoadingBinding.mapBindings(component, view, 13, null, AcFragmentSignSendContentLoadingBinding.viewsWithIds);
            RelativeLayout relativeLayout11 = (RelativeLayout) bindings[11];
            AppCompatButton button10 = (AppCompatButton) bindings[10];
            ImageView imageView3 = (ImageView) bindings[3];
            AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
            VirtualKeyboardView keyboardView9 = (VirtualKeyboardView) bindings[9];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            PasswordInputLayout passwordInputLayout7 = (PasswordInputLayout) bindings[7];
            ShimmerLayout shimmerLayout1 = (ShimmerLayout) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            TextView textView5 = (TextView) bindings[5];
            TextView textView8 = (TextView) bindings[8];
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
            AcFragmentSignSendContentLoadingBinding binding = new AcFragmentSignSendContentLoadingBinding(component, view, button10, shimmerLayout1);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ac_fragment_sign_send_content_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFRAGMENTSIGNSETTING: {
          if ("layout/ac_fragment_sign_setting_0".equals(tag)) {
            // Six slots, 0 to 5. The RelativeLayouts in slots 0, 4 and 1 are passed in that order,
            // and slot 0 becomes rootLayout.
            Object[] bindings = AcFragmentSignSettingBinding.mapBindings(component, view, 6, null, AcFragmentSignSettingBinding.viewsWithIds);
            ImageView imageView5 = (ImageView) bindings[5];
            ImageView imageView2 = (ImageView) bindings[2];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
            RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
            TextView textView3 = (TextView) bindings[3];
            AcFragmentSignSettingBinding binding = new AcFragmentSignSettingBinding(component, view, imageView2,
                relativeLayout0, relativeLayout4, relativeLayout1, textView3);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ac_fragment_sign_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFRAGMENTSIGNSUCCESSFAILED: {
          if ("layout/ac_fragment_sign_success_failed_0".equals(tag)) {
            // Five slots, 0 to 4. The constructor takes slots 4, 1, 3 and 2 in that order, so slot
            // numbers and parameter order differ.
            Object[] bindings = AcFragmentSignSuccessFailedBinding.mapBindings(component, view, 5, null, AcFragmentSignSuccessFailedBinding.viewsWithIds);
            AppCompatButton button4 = (AppCompatButton) bindings[4];
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView3 = (TextView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            AcFragmentSignSuccessFailedBinding binding = new AcFragmentSignSuccessFailedBinding(component, view, button4,
                imageView1, textView3, textView2);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ac_fragment_sign_success_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFRAGMENTVERIFYCODE: {
          if ("layout/ac_fragment_verify_code_0".equals(tag)) {
            // Seven slots, 0 to 6. The root in slot 0 becomes rootLayout and is cleared through
            // that field below.
            Object[] bindings = AcFragmentVerifyCodeBinding.mapBindings(component, view, 7, null, AcFragmentVerifyCodeBinding.viewsWithIds);
            RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
            TextView textView5 = (TextView) bindings[5];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            LottieAnimationView lottieView6 = (LottieAnimationView) bindings[6];
            MaterialCardView cardView2 = (MaterialCardView) bindings[2];
            MaterialCardView cardView3 = (MaterialCardView) bindings[3];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            AcFragmentVerifyCodeBinding binding = new AcFragmentVerifyCodeBinding(component, view, relativeLayout0);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ac_fragment_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACITEMCOUNTRYCODE: {
          if ("layout/ac_item_country_code_0".equals(tag)) {
            // Four slots for a list item: the root in slot 0 and three TextViews passed in slot
            // order 3, 1, 2.
            Object[] bindings = AcItemCountryCodeBinding.mapBindings(component, view, 4, null, AcItemCountryCodeBinding.viewsWithIds);
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            TextView textView3 = (TextView) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            AcItemCountryCodeBinding binding = new AcItemCountryCodeBinding(component, view, relativeLayout0, textView3,
                textView1, textView2);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ac_item_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACITEMSUPPORTLOGINTYPE: {
          if ("layout/ac_item_support_login_type_0".equals(tag)) {
            // Two slots, the smallest case that uses a table of view ids: slot 0 is the root and
            // slot 1 the ImageView.
            Object[] bindings = AcItemSupportLoginTypeBinding.mapBindings(component, view, 2, null, AcItemSupportLoginTypeBinding.viewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            AcItemSupportLoginTypeBinding binding = new AcItemSupportLoginTypeBinding(component, view, imageView1, relativeLayout0);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ac_item_support_login_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPOPCOUNTRYCODELIST: {
          if ("layout/ac_pop_country_code_list_0".equals(tag)) {
            // Two slots: slot 0 is the root, passed as rootLayout, and slot 1 is a RecyclerView.
            Object[] bindings = AcPopCountryCodeListBinding.mapBindings(component, view, 2, null, AcPopCountryCodeListBinding.viewsWithIds);
            RecyclerView recyclerView1 = (RecyclerView) bindings[1];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            AcPopCountryCodeListBinding binding = new AcPopCountryCodeListBinding(component, view, relativeLayout0);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ac_pop_country_code_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every index in the table has
    // a case that returns or throws, so a mapped layout never gets here.
    return null;
  }

  /**
   * Looks up a layout resource id from a tag string through LayoutIdLookup.keys. A null tag and an
   * unknown tag both give 0, the value the data binding runtime reads as no match; the null check
   * comes first, so the map is never asked about a null key.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdLookup.keys.get(tag);
    // Unboxing happens only after the null test, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose root is several views. It returns null for an empty array and for
   * unmapped ids. For a mapped id it only checks that views[0] has a tag, throwing
   * RuntimeException if not, and then returns null; no binding is built on this path.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array never causes
    // ArrayIndexOutOfBoundsException.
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

  /** The module's layouts bind no variables; only the generated "_all" id (0) has a name. */
  @Override
  public String convertBrIdToString(int localId) {
    // Any other id, including a negative one, yields null.
    return localId == 0 ? "_all" : null;
  }
}
