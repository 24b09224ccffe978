/*
 * Wraps one object of varying type in value, tagged by an integer kind, and implements many
 * unrelated callback, builder and writer interfaces by casting value to whatever type each method
 * needs. Constructors choose the kind and store or build the wrapped object, so a caller may only
 * invoke methods matching what was stored; any other call fails with ClassCastException. Only
 * toString, onFailure and onResponse branch on kind, while every other method assumes its value
 * type directly. The CodedOutputStream constructor links the stream back to this holder through
 * output.wrapper, which writeGroup relies on when writing nested messages.
 */
package com.zendetor.core;

import android.app.ActivityOptions;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.zendetor.auth.data.MasterPwdServiceCallback;
import com.zendetor.base.data.ErrorInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import javax.crypto.NoSuchPaddingException;

import kotlinx.coroutines.CancellableContinuationImpl;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.activity.result.ActivityResult;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder;
import retrofit2.HttpException;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.provider.FontProvider;
import androidx.core.view.ViewCompat;
import com.google.common.util.concurrent.Service;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.KeysetManager;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.internal.KeyTypeManager.KeyFactory;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString.LiteralByteString;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream.ArrayEncoder;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.EngineWrapper;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageInfoFactory;
import com.google.protobuf.Internal;
import com.google.protobuf.ManifestSchemaFactory;
import com.google.protobuf.MessageInfoFactory;
import com.google.protobuf.Schema;
import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoderThread;
import io.flutter.embedding.engine.systemchannels.LocalizationChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorFunctionDescriptor;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DEROutputStream;
import retrofit2.Callback;

public class TypedHolder implements Callback, FontProvider.ContentQueryWrapper, OnApplyWindowInsetsListener, MasterPwdServiceCallback,
        BarcodeCallback, ListObserver, ClassDataFinder, OffsetObserver, FunctionDescriptor.CopyBuilder, EngineFactory.Policy,
        ActivityResultCallback, MethodCallHandler, LookupSource {

    public static final Object LOCK = new Object();

    /**
     * Fallback factory used by the int constructor when the descriptor-based factory cannot be
     * obtained reflectively.
     */
    public static final GeneratedMessageInfoFactory EMPTY_FACTORY = new GeneratedMessageInfoFactory(1);

    /**
     * 创建过渡动画的自定义定义的请求。
     *
     * @param context 用于访问与启动此动画相关的应用程序资源的上下文。
     * @param enterResId 一种动画资源常量，表示应为进入目标显示的情况添加动画。
     * @param exitResId 一种动画资源常量，表示应该为退出目标显示的情况添加动画。
     */
    public static TypedHolder createCustomAnimation(Context context,
            int enterResId, int exitResId) {
        // The ActivityOptions built by the platform is stored as the value under kind 4.
        return new TypedHolder(4, ActivityOptions.makeCustomAnimation(context, enterResId,
                exitResId));
    }

    /**
     * Set once by a constructor; toString treats 3 specially and onFailure and onResponse treat 11
     * specially, and every other kind takes their default branches.
     */
    public final int kind;
    /**
     * Holds the wrapped object; its runtime type must match whichever interface method is called,
     * since each method casts it without checking.
     */
    public Object value;

    public TypedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public String toString() {
        // Only kind 3 gets custom text, and there value must be a Service.State.
        switch (kind){
            case 3:
                String state = String.valueOf((Service.State) this.value);
                // The two literals total 19 characters, so state.length() + 19 is the exact length
                // of the result; for example, state RUNNING gives 26.
                return StringUtils.concat("stopping({from = ", state.length() + 19,
                        state, "})");
            default:
                return super.toString();
        }
    }

    public TypedHolder(AndroidKeysetManager.Builder callback) {
        this.kind = 0;
        Context context = (Context) callback.context;
        String keysetName = (String) callback.keysetName;
        String prefKeyPrefix = (String) callback.prefFileName;
        // A null keyset name is rejected before any preferences are touched.
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        } else {
            Context appContext = context.getApplicationContext();
            // A null preference file name selects the default shared preferences; otherwise the
            // named file is opened with mode 0.
            if (prefKeyPrefix == null) {
                PreferenceManager.getDefaultSharedPreferences(appContext).edit();
            } else {
                SharedPreferences preferences = appContext.getSharedPreferences(prefKeyPrefix, 0);
                preferences.edit();
            }
            // Only the builder's keyset manager is kept; the context and names are not stored.
            this.value = (KeysetManager) callback.keysetManager;
        }
    }

    /**
     * Synchronized on this holder, so concurrent callers read the keyset handle one at a time.
     */
    public synchronized KeysetHandle getSession() {
        return ((KeysetManager) this.value).getKeysetHandle();
    }

    public TypedHolder(SourceHolder key) {
        // Kind 29 holds the snapshot built from key.source.
        this.kind = 29;
        this.value = Snapshots.of(key.source);
    }

    @Override
    public Object getInstance(final String cipherTransformation)
            throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Try each preferred provider first, then fall back to the default one.
        final List<Provider> providers = new ArrayList<Provider>();
        // Providers are tried in this order, and names with no installed provider are skipped.
        for (String providerName : new String[] {"GmsCore_OpenSSL", "AndroidOpenSSL"}) {
            Provider provider = Security.getProvider(providerName);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Exception firstException = null;
        for (final Provider p : providers) {
            try {
                // The first provider that yields an instance ends the search; exceptions from
                // earlier providers are swallowed.
                return ((EngineWrapper)this.value).getInstance(cipherTransformation, p);
            } catch (Exception ex) {
                if (firstException == null) {
                    firstException = ex;
                }
            }
        }
        // Reached when no listed provider is installed or every one failed; a null provider lets
        // the wrapped factory choose its default.
        return ((EngineWrapper)this.value).getInstance(cipherTransformation, null);
    }

    @Override
    public void failure(ErrorInfo errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        // The failure is posted to the main looper, so the wrapped callback receives the error on
        // the main thread rather than the caller's.
        new Handler(Looper.getMainLooper()).post(
                new CallbackRunnable((MasterPwdServiceCallback) value, errMsg, 0));
    }

    @Override
    public void success() {
        // Success is reported through the callback holder with a true result.
        MasterPwdCallbackHolder.notifyResult((MasterPwdServiceCallback) value, true, 4);
    }

    public TypedHolder(EditText channel) {
        this.kind = 15;
        this.value = new CallbackWrapper(channel,19);
    }

    /**
     * The kind comes straight from the argument; kind 12 leaves value null, and every other kind
     * stores a composite message-info factory.
     */
    public TypedHolder(int contractInfo) {
        this.kind = contractInfo;
        if (contractInfo != 12) {
            MessageInfoFactory descriptorSource;
            try {
                // Loaded by reflection, so a missing descriptor factory class or any failure
                // during the static getInstance call falls back to EMPTY_FACTORY.
                descriptorSource = (MessageInfoFactory)Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke(null, null);
            } catch (Exception e) {
                descriptorSource = EMPTY_FACTORY;
            }

            // The generated factory is placed first in the array and the descriptor factory
            // second.
            MessageInfoFactory[] sources = new MessageInfoFactory[]{GeneratedMessageInfoFactory.instance, descriptorSource};
            ManifestSchemaFactory.CompositeMessageInfoFactory composite = new ManifestSchemaFactory.CompositeMessageInfoFactory();
            composite.factories = sources;
            Charset charset = Internal.UTF_8;
            this.value = composite;
        }
    }

    /**
     * Ignores list changes; nothing is recorded.
     */
    @Override
    public void onListChanged(List callbackProvider) {
    }

    public TypedHolder(KeyTypeManager holder, Class primitive) {
        this.kind = 22;
        // The primitive must be a key of the manager's factories map, except that Void.class is
        // always accepted.
        if (!((Map)holder.factories).keySet().contains(primitive) && !Void.class.equals(primitive)) {
            throw new IllegalArgumentException(TextJoiner.join("Given internalKeyMananger ", holder.toString(), " does not support primitive class ", primitive.getName()));
        } else {
            this.value = holder;
        }
    }

    public TypedHolder(CodedOutputStream output) {
        this.kind = 10;
        Internal.checkNotNull(output, "output");
        this.value = output;
        // Linking the stream back to this holder lets writeGroup hand schemas a writer for the
        // same stream.
        output.wrapper = this;
    }

    /**
     * Parses the template into a key format, validates it, creates a fresh key and packs it into
     * KeyData with the manager's type URL, serialized key bytes and key material type.
     */
    public KeyData serializeKey(com.google.crypto.tink.shaded.protobuf.ByteString keyTemplate) throws GeneralSecurityException {
        KeyTypeManager keyManager = (KeyTypeManager) value;
        try {
            KeyFactory keyFactory = keyManager.keyFactory();
            AbstractMessageLite key = keyFactory.parseKeyFormat(keyTemplate);

            keyFactory.validateKeyFormat(key);
            AbstractMessageLite serializedKey = keyFactory.createKey(key);

            KeyData.Builder builder = KeyData.newBuilder();
            String typeUrl = keyManager.getKeyType();
            // copyOnWrite runs before each setter so the builder mutates its own private message
            // instance.
            builder.copyOnWrite();
            KeyData.setTypeUrl((KeyData) builder.instance, typeUrl);

            try {
                // The size is computed first so the array is allocated exactly; writing must then
                // fill it completely.
                int serializedSize = ((GeneratedMessageLite) serializedKey).getSerializedSize(null);
                byte[] bytes = new byte[serializedSize];
                ArrayEncoder output = new ArrayEncoder(bytes, serializedSize);
                serializedKey.writeTo(output);
                // Any bytes left between position and limit mean the message wrote fewer bytes
                // than it reported, which raises IllegalStateException.
                if (output.limit - output.position != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                LiteralByteString value = new LiteralByteString(bytes);

                builder.copyOnWrite();
                KeyData.setValue((KeyData) builder.instance, value);
            } catch (IOException e) {
                // IOException from writing into a byte array is rethrown unchecked with the
                // message's own serialization error text.
                throw new RuntimeException(serializedKey.getSerializingExceptionMessage("ByteString"), e);
            }

            KeyMaterialType outputPrefixType = keyManager.keyMaterialType();
            builder.copyOnWrite();
            KeyData.setKeyMaterialType((KeyData) builder.instance, outputPrefixType);

            return (KeyData) builder.build();
        } catch (InvalidProtocolBufferException e) {
            // Malformed template bytes surface as GeneralSecurityException rather than a protobuf
            // exception.
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    public void notifyPreviewFailed() {
        // The decoder thread's lock is held while running is read, so the check and the message
        // send happen together.
        synchronized (((DecoderThread) this.value).LOCK) {
            DecoderThread session = (DecoderThread) this.value;
            // A stopped decoder thread gets no preview-failed message.
            if (session.running) {
                ((Handler) session.handler).obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    public TypedHolder(Context context, Uri bytes) {
        this.kind = 19;
        // The client may be null when no provider matches the URI; close and query both handle
        // that case.
        this.value = context.getContentResolver().acquireUnstableContentProviderClient((Uri) bytes);
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        FragmentManager fragmentManager = (FragmentManager) this.value;
        // pollFirst removes the oldest pending launch even when its fragment can no longer be
        // found, so results are matched in launch order.
        FragmentManager.LaunchedFragmentInfo pendingFragmentActivityResult =
                (FragmentManager.LaunchedFragmentInfo) fragmentManager.mLaunchedFragments.pollFirst();
        if (pendingFragmentActivityResult == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
        } else {

            Fragment who = fragmentManager.mFragmentStore.findFragmentByWho(pendingFragmentActivityResult.mWho);
            // The fragment is looked up by its mWho identifier; a missing fragment only logs a
            // warning and the result is dropped.
            if (who == null) {
                Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment "
                        + pendingFragmentActivityResult.mWho);
            } else {
                who.onActivityResult(pendingFragmentActivityResult.mRequestCode, activityResult.getResultCode(),
                        activityResult.getData());
            }
        }
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        LocalizationChannel builder = (LocalizationChannel)this.value;

        final LocalizationChannel.LocalizationMessageHandler keyManager = (LocalizationChannel.LocalizationMessageHandler) builder.localizationMessageHandler;
        // Without a message handler the call returns without replying to result.
        if (keyManager == null) {
            return;
        }

        final String method = methodCall.method;

        switch (method) {
            case "Localization.getStringResource":
                final JSONObject arguments = (JSONObject)methodCall.arguments;
                try {
                    final String key = arguments.getString("key");
                    // The locale is optional and passed as null when the arguments omit it.
                    final String locale = arguments.has("locale") ? arguments.getString("locale") : null;
                    String value = ((LocalizationChannel.LocalizationMessageHandler) builder.localizationMessageHandler).getStringResource(key,locale);
                    ((MethodChannel.Result) result).success(value);
                } catch (JSONException e) {
                    // A missing or mistyped key replies with error code "error" and the JSON
                    // exception's message.
                    String value = e.getMessage();
                    ((MethodChannel.Result) result).error("error",value, null);
                }
                break;
            // Any other method name replies notImplemented.
            default:
                ((MethodChannel.Result) result).notImplemented();
        }
    }

    /**
     * Ignores state changes.
     */
    @Override
    public void onStateChanged(int mediaType) {
    }

    /**
     * Like the other CopyBuilder setters, this records nothing and returns this for chaining; only
     * the non-null check has an effect.
     */
    @Override
    public FunctionDescriptor.CopyBuilder setReturnType(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return this;
    }

    @Override
    public ClassData findClassData(ClassId classId) {
        // Fragments for the class's package come from the wrapped provider; only deserialized
        // fragments are asked, and the first non-null ClassData is returned, or null when none
        // match.
        Intrinsics.checkNotNullParameter(classId, "classId");
        FqName packageFqName = classId.getPackageFqName();
        Intrinsics.checkNotNullExpressionValue(packageFqName, "classId.packageFqName");

        for (PackageFragmentDescriptor fragment : (ArrayList<PackageFragmentDescriptor>) PackageFragmentProviderKt.packageFragments(
                (PackageFragmentProvider) this.value, packageFqName)) {
            if (fragment instanceof DeserializedPackageFragment) {
                ClassData classData = ((DeserializedPackageFragment) fragment).getClassDataFinder().findClassData(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }

    @Override
    public FunctionDescriptor.CopyBuilder setName(Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this;
    }

    @Override
    public FunctionDescriptor.CopyBuilder setSubstitution(TypeSubstitution type) {
        return this;
    }

    @Override
    public FunctionDescriptor.CopyBuilder setDropOriginalInContainingParts() {
        return this;
    }

    /**
     * Ignores offset changes.
     */
    @Override
    public void onOffsetChanged(int mediaType, float writer) {
    }

    /**
     * Ignores index changes.
     */
    @Override
    public void onIndexChanged(int mediaType) {
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        switch (kind){
            // Kind 11 hands the throwable to the wrapped AsyncCallback; every other kind resumes a
            // coroutine continuation with a failure result.
            case 11:
                AsyncCallback callback = (AsyncCallback) this.value;
                ResultCallbacks.dispatchError(callback, e);
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Object failure = ResultKt.createFailure(e);
                ((CancellableContinuationImpl)this.value).resumeWith(failure);
        }
    }

    @Override
    public void onResponse(Call request, Response response) {
        switch (kind){
            case 11:
                AsyncCallback callback = (AsyncCallback) this.value;
                // isSuccessful on the raw response means an HTTP status from 200 to 299; a
                // successful body is passed on even if null.
                if (response.raw().isSuccessful()) {
                    ResultCallbacks.dispatchSuccess(callback,response.body());
                } else {
                    // Non-success responses become an HttpException carrying the response.
                    ResultCallbacks.dispatchFailure(callback,new HttpException(response));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(request, "call");
                // The default branch resumes the continuation with the body on success, or with a
                // failure wrapping an HttpException otherwise.
                if (response.raw().isSuccessful()) {
                    ((CancellableContinuationImpl)this.value).resumeWith(response.body());
                } else {
                    Throwable error = new HttpException(response);
                    Object failure = ResultKt.createFailure(error);
                    ((CancellableContinuationImpl)this.value).resumeWith(failure);
                }
        }
    }

    @Override
    public Object lookup(LookupKey classId) {
        // Delegates the lookup to the wrapped holder's table.
        return ((LookupHolder)this.value).table.find(classId);
    }

    @Override
    public void barcodeResult(final BarcodeResult connectReq) {
        ((CaptureManager)this.value).barcodeView.barcodeView.pause();
        AuthPromptHolder mpc = ((CaptureManager)this.value).beepManager;
        // The beep state is read under its own lock, and the beep plays only when finished is set.
        synchronized (mpc) {
            if (mpc.finished) {
                mpc.playBeep();
            }
        }
        ((CaptureManager)this.value).handler.post(new DispatchRunnable2(7,this,connectReq));
    }

    /**
     * Each write method below forwards to the wrapped CodedOutputStream, so value must hold one,
     * as set by the kind 10 constructor.
     */
    public void writeBool(int fieldNumber, boolean value) {
        CodedOutputStream output = (CodedOutputStream) this.value;
        output.writeBool(fieldNumber, value);
    }

    @Override
    public FunctionDescriptor.CopyBuilder setModality(Modality variance) {
        return this;
    }

    @Override
    public FunctionDescriptor.CopyBuilder setCopyOverrides() {
        return this;
    }

    @Override
    public FunctionDescriptor.CopyBuilder setAdditionalAnnotations(Annotations additionalAnnotations) {
        Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
        return this;
    }

    @Override
    public FunctionDescriptor.CopyBuilder setHiddenForResolutionEverywhereBesideSupercalls() {
        return this;
    }

    @Override
    public FunctionDescriptor.CopyBuilder setValueParameters(List upperBounds) {
        return this;
    }

    @Override
    public FunctionDescriptor.CopyBuilder setSignatureChange() {
        return this;
    }

    @Override
    public FunctionDescriptor.CopyBuilder setJustForTypeSubstitution() {
        return this;
    }

    @Override
    public FunctionDescriptor.CopyBuilder setVisibility(DescriptorVisibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        return this;
    }

    @Override
    public FunctionDescriptor.CopyBuilder setKind(CallableMemberDescriptor.Kind kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        return this;
    }

    @Override
    public FunctionDescriptor.CopyBuilder setOwner(DeclarationDescriptor owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return this;
    }

    @Override
    public FunctionDescriptor.CopyBuilder setPreserveSourceElement() {
        return this;
    }

    /**
     * The setters store nothing, so build always returns the wrapped descriptor unchanged.
     */
    @Override
    public FunctionDescriptor build() {
        return (ErrorFunctionDescriptor) this.value;
    }

    @Override
    public FunctionDescriptor.CopyBuilder setHiddenToOvercomeSignatureClash() {
        return this;
    }

    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) this.value;
        // A null client, from a failed acquire, makes close a no-op.
        if (client != null) {
            client.release();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selection){
        ContentProviderClient client = (ContentProviderClient) this.value;
        if (client == null) {
            // With no client the query yields null instead of a cursor.
            return null;
        }
        try {
            // The selection is fixed to "query = ?", so selection supplies its argument; sort
            // order and cancellation signal are left null.
            return client.query(uri, projection, "query = ?", selection, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            // Remote failures are logged and turned into a null cursor.
            return null;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets){
        AppBarLayout layout =
        ((AppBarLayout)this.value);

        WeakHashMap viewMap = ViewCompat.sViewPropertyAnimatorMap;
        WindowInsetsCompat newInset = null;
        // Insets count only when the layout fits system windows; otherwise null is compared and
        // stored.
        if (layout.getFitsSystemWindows()) {
            newInset = insets;
        }

        // Work happens only when the insets differ from the last ones stored, so repeated
        // identical insets cause no relayout.
        if (!Objects.equals(layout.lastInsets, newInset)) {
            layout.lastInsets = newInset;
            boolean shouldDraw = false;
            if (layout.statusBarForeground != null) {
                int inset = layout.getTopInset();
                if (inset > 0) {
                    shouldDraw = true;
                }
            }

            // XOR with true negates, so the layout draws only when a status bar foreground exists
            // and the top inset is positive.
            layout.setWillNotDraw(shouldDraw ^ true);
            layout.requestLayout();
        }

        // The insets are returned unconsumed, so children still receive them.
        return insets;
    }

    public DEROutputStream newSink() {
        return new DEROutputStream(2, (ByteArrayOutputStream) this.value);
    }

    public void writeDouble(int fieldNumber, final double value) {
        CodedOutputStream output = (CodedOutputStream) this.value;
        // Doubles go out as the 64-bit raw IEEE bit pattern in a fixed64 field.
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public void writeFixed32(int fieldNumber, final int value) {
        CodedOutputStream output = (CodedOutputStream) this.value;
        output.writeFixed32(fieldNumber, value);
    }

    public void writeSFixed32(int fieldNumber, final int value) {
        CodedOutputStream output = (CodedOutputStream) this.value;
        // Signed fixed32 uses the same four bytes as fixed32, since only the bit pattern is
        // written.
        output.writeFixed32(fieldNumber, value);
    }

    public void writeUInt32(int fieldNumber, final int value) {
        CodedOutputStream output = (CodedOutputStream) this.value;
        output.writeUInt32(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, final long value) {
        CodedOutputStream output = (CodedOutputStream) this.value;
        output.writeFixed64(fieldNumber, value);
    }

    public void writeFloat(int fieldNumber, final float value) {
        CodedOutputStream output = (CodedOutputStream) this.value;
        // Floats go out as the 32-bit raw IEEE bit pattern in a fixed32 field.
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public void writeGroup(int fieldNumber, Object group, Schema schema) {
        ProtoMessage message = (ProtoMessage) group;
        CodedOutputStream output = (CodedOutputStream) this.value;
        // Wire type 3 opens the group and wire type 4 closes it; the body is written through
        // output.wrapper, which is this holder.
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    public void writeBytes(int fieldNumber, ByteString value) {
        CodedOutputStream output = (CodedOutputStream) this.value;
        output.writeBytes(fieldNumber, value);
    }

    public void writeInt32(int fieldNumber, int value) {
        CodedOutputStream output = (CodedOutputStream) this.value;
        output.writeInt32(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) {
        CodedOutputStream output = (CodedOutputStream) this.value;
        // Signed and unsigned 64-bit values share one varint encoding, so int64 uses writeUInt64.
        output.writeUInt64(fieldNumber, value);
    }

    public void writeInt32NoTag(int fieldNumber, int value) {
        CodedOutputStream output = (CodedOutputStream) this.value;
        output.writeUInt32(fieldNumber, value);
    }

    public void writeSInt32(int fieldNumber, int value) {
        CodedOutputStream output = (CodedOutputStream) this.value;
        // Zigzag encoding maps small magnitudes to small unsigned values: 0 gives 0, -1 gives 1, 1
        // gives 2, -2 gives 3.
        output.writeUInt32(fieldNumber, value >> 31 ^ value << 1);
    }

    public void writeSInt64(int fieldNumber, long value) {
        CodedOutputStream output = (CodedOutputStream) this.value;
        // The same zigzag mapping over 64 bits, shifting by 63 to spread the sign bit.
        output.writeUInt64(fieldNumber, value >> 63 ^ value << 1);
    }

    public void writeUInt64(int fieldNumber, long value) {
        CodedOutputStream output = (CodedOutputStream) this.value;
        output.writeUInt64(fieldNumber, value);
    }

    public void writeUInt64NoTag(int fieldNumber, long value) {
        CodedOutputStream output = (CodedOutputStream) this.value;
        output.writeUInt64(fieldNumber, value);
    }

    /**
     * Only the low 8 bits of value are written to the wrapped ByteArrayOutputStream.
     */
    public void writeByte(int value) throws IOException {
        ((ByteArrayOutputStream)this.value).write(value);
    }

    // Writes a length: values up to 127 as one byte, larger ones as a byte count
    // with the high bit set followed by the big-endian bytes.
    public void writeVarint(int value) throws IOException {
        // Negative values fail this test and take the single-byte path, so only their low 8 bits
        // are written.
        if (value > 127) {
            int rest = value;
            int byteCount = 1;
            while (true) {
                rest >>>= 8;
                if (rest == 0) {
                    break;
                }
                byteCount++;
            }
            // Example: 300 needs two bytes (300 >>> 8 is 1, then 0), so 0x82 is written, followed
            // by 0x01 and 0x2C.
            writeByte((byte) (byteCount | 0x80));
            for (int shift = (byteCount - 1) * 8; shift >= 0; shift -= 8) {
                writeByte((byte) (value >> shift));
            }
            return;
        }
        writeByte((byte) value);
    }

    public void writeMessage(int fieldNumber, Object message, Schema schema) {
        CodedOutputStream output = (CodedOutputStream) this.value;
        output.writeMessage(fieldNumber, (ProtoMessage) message,schema);
    }

    public void writeTo(ASN1Encodable style) {
        try {
            if (style == null) {
                throw new IOException("null object detected");
            }
            // The object encodes itself into this holder, so value must hold a
            // ByteArrayOutputStream.
            style.toASN1Primitive().encode(this);
        } catch (Throwable thrown) {
            // Any throwable, including the IOException for null, propagates unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
