/*
 * Click handler for the batch-send token choice screen. It keeps the adapter's tokens that have an
 * amount entered and publishes them through a static field on the choice fragment. It then opens
 * the confirm activity with type Token. The list is assigned before the activity is started.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType;
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo;
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment;
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

public final class BatchSendConfirmClickListener extends Lambda implements Function1 {
   public final BatchSendTokenChoiceFragment fragment;

   public BatchSendConfirmClickListener(BatchSendTokenChoiceFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View)view, "it");
      Iterable tokens = this.fragment.adapter.getData();
      ArrayList selected = new ArrayList();
      Iterator iterator = tokens.iterator();

      Object item;
      while(iterator.hasNext()) {
         item = iterator.next();
         BatchSendTokenInfo info = (BatchSendTokenInfo)item;
         // only tokens with a non-zero amount are sent
         if (!Intrinsics.areEqual(info.getUiAmount(), "0") && !TextUtils.isEmpty(info.getUiAmount())) {
            selected.add(item);
         }
      }

      // The selection is handed over through a static field rather than the intent, and it
      // replaces any earlier list.
      BatchSendTokenChoiceFragment.batchSendTokenInfos = selected;
      int flags = BatchSendConfirmActivity.ZERO_CODE;
      Context context = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      BatchSendChoiceType type = BatchSendChoiceType.Token;
      Intrinsics.checkNotNullParameter(type, "type");
      Intent intent = new Intent(context, BatchSendConfirmActivity.class);
      // The type extra tells the confirm activity that this batch holds tokens.
      intent.putExtra("type", type);
      context.startActivity(intent);
      return Unit.INSTANCE;
   }
}
