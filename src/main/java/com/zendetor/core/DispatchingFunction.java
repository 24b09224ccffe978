/*
 * Packs many unrelated zero-argument actions into one Function0. invoke switches on caseId and
 * casts receiver and argument to whatever types that branch needs: SQLite driver access,
 * annotation text, Kotlin reflection descriptors and types, image decoding, a DataStore file path,
 * one-time initialisation and event forwarding. The three fields are final, so each instance
 * always performs the same action. A caseId paired with inputs of the wrong type fails with
 * ClassCastException only when invoke runs. Every throwable leaves through rethrowUnchecked
 * unchanged, and branches with nothing to return yield Unit.INSTANCE.
 */
package com.zendetor.core;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import androidx.datastore.core.DataStore;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import androidx.fragment.app.DefaultSpecialEffectsController.TransitionEffect;
import androidx.fragment.app.FragmentTransitionImpl;
import coil.decode.FrameDelayRewritingSource;
import coil.decode.GifDecodeUtils;
import coil.decode.ImageDecoderDecoder;
import coil.decode.ImageDecoderDecoder$decode$drawable$1$invoke$$inlined$decodeDrawable$1;
import coil.decode.ImageSource;
import coil.decode.SourceImageSource;
import com.squareup.sqldelight.android.AndroidPreparedStatement;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl$$Lambda$3;
import kotlin.reflect.jvm.internal.KFunctionImpl;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.KTypeImpl$$Lambda$3;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.RuntimeTypeMapper;
import kotlin.reflect.jvm.internal.calls.AnnotationConstructorCallerKt$$Lambda$3;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver;
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder;
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker;
import kotlin.reflect.jvm.internal.impl.load.java.JavaModuleAnnotationsProvider;
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState;
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache;
import kotlin.reflect.jvm.internal.impl.load.java.components.SignaturePropagator;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope;
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider;
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import okio.BufferedSource;
import okio.Okio;

public final class DispatchingFunction extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 22 name specific branches, and any other value, negative
     * ones included, falls to the default event-forwarding branch.
     */
    public final int caseId;
    /**
     * Object the chosen branch works on; its expected type differs per caseId, and a mismatch only
     * surfaces as ClassCastException inside invoke.
     */
    public final Object receiver;
    /**
     * Second input for the chosen branch, typed per caseId; case 19 only dereferences it and case
     * 14 only tests it against null.
     */
    public final Object argument;

    public DispatchingFunction(int caseId, Object receiver, Object argument) {
        // Arity 0 matches Function0, since invoke takes no parameters.
        super(0);
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.caseId) {
                case 0: {
                    // Prefer the helper's database, fall back to the one passed in.
                    SupportSQLiteOpenHelper openHelper = ((AndroidSqliteDriver) this.receiver).openHelper;
                    SupportSQLiteDatabase database;
                    // Falls back both when the helper is null and when it hands back a null
                    // database, leaving the argument as the only source.
                    if (openHelper != null) {
                        database = openHelper.getWritableDatabase();
                        if (database != null) {
                            return database;
                        }
                    }
                    database = (SupportSQLiteDatabase) this.argument;
                    // If the argument is null too, checkNotNull throws here instead of returning
                    // null.
                    Intrinsics.checkNotNull(database);
                    return database;
                }
                case 1: {
                    // Compiles the SQL text held in argument against the driver's database and
                    // wraps the compiled statement in AndroidPreparedStatement; nothing is bound
                    // or executed here.
                    SupportSQLiteStatement statement = ((AndroidSqliteDriver) this.receiver).getDatabase().compileStatement((String) this.argument);
                    return new AndroidPreparedStatement(statement);
                }
                case 2: {
                    // Renders an annotation as text: '@', the class's canonical name, then the
                    // map's entries inside parentheses joined by ', ', each entry formatted by the
                    // lambda passed to joinTo. For canonical name a.B and two entries the shape is
                    // @a.B(first, second); an empty map still gives @a.B(). A local or anonymous
                    // class has no canonical name, and the word null is appended instead.
                    StringBuilder builder = new StringBuilder();
                    builder.append('@');
                    builder.append(((Class) this.receiver).getCanonicalName());
                    CollectionsKt.joinTo$default(((Map) this.argument).entrySet(), builder, ", ", "(", ")", 0, null, AnnotationConstructorCallerKt$$Lambda$3.INSTANCE, 48, null);
                    String text = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");
                    return text;
                }
                case 3: {
                    // Takes the annotations from an Annotated argument, whereas case 4 receives
                    // the Annotations object itself; otherwise both branches merge the same way.
                    Annotations annotations = ((Annotated) this.argument).getAnnotations();
                    LazyJavaResolverContext context = (LazyJavaResolverContext) this.receiver;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
                    JavaResolverComponents components = (JavaResolverComponents) context.components;
                    // Reading the Lazy computes the context's default qualifiers on first use and
                    // reuses them afterwards; the resolver merges the argument's annotations with
                    // them.
                    JavaTypeQualifiersByElementType defaults = (JavaTypeQualifiersByElementType) ((Lazy) context.delegateForDefaultTypeQualifiers).getValue();
                    return components.annotationTypeQualifierResolver.extractAndMergeDefaultQualifiers(defaults, annotations);
                }
                case 4: {
                    LazyJavaResolverContext context = (LazyJavaResolverContext) this.receiver;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    // Unlike case 3, the argument is already an Annotations value.
                    Annotations annotations = (Annotations) this.argument;
                    Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
                    JavaResolverComponents components = (JavaResolverComponents) context.components;
                    JavaTypeQualifiersByElementType defaults = (JavaTypeQualifiersByElementType) ((Lazy) context.delegateForDefaultTypeQualifiers).getValue();
                    return components.annotationTypeQualifierResolver.extractAndMergeDefaultQualifiers(defaults, annotations);
                }
                case 5: {
                    // Level 2 is Log.VERBOSE, so the message is written only when verbose logging
                    // is enabled for the FragmentManager tag.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentManager", "Animating to start");
                    }
                    TransitionEffect effect = (TransitionEffect) this.receiver;
                    FragmentTransitionImpl transitionSupport = effect.transitionImpl;
                    Object transition = effect.controller;
                    // The effect's controller is passed as the transition and must be non-null; a
                    // null one throws before any animation starts.
                    Intrinsics.checkNotNull(transition);
                    ViewGroup container = (ViewGroup) this.argument;
                    // The runnable handed over is an IndexedRunnable with case 15 over the same
                    // effect and container; the transition implementation decides when it runs.
                    transitionSupport.animateToStart(transition, new IndexedRunnable(15, effect, container));
                    return Unit.INSTANCE;
                }
                case 6: {
                    LazyJavaClassMemberScope scope = (LazyJavaClassMemberScope) this.receiver;
                    // Asks the synthetic parts provider, reached through the scope's resolver
                    // context, for nested class names of the scope's owner descriptor, with the
                    // argument as context, and copies the result into a List.
                    SyntheticJavaPartsProvider partsProvider = scope.c.components.syntheticPartsProvider;
                    LazyJavaResolverContext key = (LazyJavaResolverContext) this.argument;
                    return CollectionsKt.toList((Iterable) partsProvider.getNestedClassNames(scope.ownerDescriptor, key));
                }
                case 7: {
                    // Only the decode callback receives this ref; the finally block closes
                    // whatever ImageDecoder the callback leaves in it and skips a null element.
                    ObjectRef decoderRef = new ObjectRef();
                    ImageDecoderDecoder decoder = (ImageDecoderDecoder) this.receiver;
                    ImageSource imageSource = decoder.source;
                    // GIF input is rewritten only when minimum frame delays are enforced; the
                    // first bytes are compared with the 89a and 87a header constants, and Okio's
                    // rangeEquals does not consume them.
                    if (decoder.enforceMinimumFrameDelay) {
                        BufferedSource header = imageSource.source();
                        if (header.rangeEquals(0L, GifDecodeUtils.GIF_HEADER_89A) || header.rangeEquals(0L, GifDecodeUtils.GIF_HEADER_87A)) {
                            Object companion = FrameDelayRewritingSource.Companion;
                            BufferedSource original = imageSource.source();
                            // The original stream is wrapped in FrameDelayRewritingSource and
                            // rebuffered, and a new SourceImageSource replaces imageSource, so all
                            // later reading and the final close use the wrapper.
                            BufferedSource buffered = Okio.buffer(new FrameDelayRewritingSource(original));
                            Context context = decoder.options.context;
                            ContextFunction contextFunction = new ContextFunction(context, 2);
                            imageSource = new SourceImageSource(buffered, contextFunction, null);
                        }
                    }
                    Drawable drawable;
                    try {
                        // Conversion and decoding both sit inside try, so a failure in either
                        // still reaches the cleanup; the BooleanRef argument goes to the callback
                        // with the decoder and decoderRef.
                        ImageDecoder.Source source = ImageDecoderDecoder.access$toImageDecoderSource(decoder, imageSource);
                        BooleanRef callback = (BooleanRef) this.argument;
                        drawable = ImageDecoder.decodeDrawable(source, new ImageDecoderDecoder$decode$drawable$1$invoke$$inlined$decodeDrawable$1(decoderRef, decoder, callback));
                        Intrinsics.checkNotNullExpressionValue(drawable, "crossinline action: Imag\u2026ction(info, source)\n    }");
                    } finally {
                        // Cleanup runs whether decoding returned or threw: the ImageDecoder left
                        // in the ref, if any, is closed first, then the image source.
                        ImageDecoder imageDecoder = (ImageDecoder) decoderRef.element;
                        if (imageDecoder != null) {
                            imageDecoder.close();
                        }
                        imageSource.close();
                    }
                    return drawable;
                }
                case 8: {
                    // Looks up the annotation's fully qualified name among the module's built-in
                    // classes and returns that class's default type.
                    SimpleType type = ((JavaResolverComponents) ((LazyJavaResolverContext) this.receiver).components).module.builtIns
                            .getBuiltInClassByFqName(((JavaAnnotationDescriptor) this.argument).fqName).getDefaultType();
                    Intrinsics.checkNotNullExpressionValue(type, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
                    return type;
                }
                case 9: {
                    JvmBuiltInClassDescriptorFactory factory = (JvmBuiltInClassDescriptorFactory) this.receiver;
                    Function1 computeContainingDeclaration = factory.computeContainingDeclaration;
                    ModuleDescriptor module = factory.moduleDescriptor;
                    // The containing declaration is computed from the factory's module by the
                    // factory's own function, before the descriptor exists.
                    DeclarationDescriptor containingDeclaration = (DeclarationDescriptor) computeContainingDeclaration.invoke(module);
                    Name name = JvmBuiltInClassDescriptorFactory.CLONEABLE_NAME;
                    Modality modality = Modality.ABSTRACT;
                    ClassKind kind = ClassKind.INTERFACE;
                    // The descriptor is an abstract interface named CLONEABLE_NAME whose only
                    // supertype is the built-in Any type.
                    Collection supertypes = (Collection) CollectionsKt.listOf(module.builtIns.getAnyType());
                    StorageManager storageManager = (StorageManager) this.argument;
                    ClassDescriptorImpl descriptor = new ClassDescriptorImpl(containingDeclaration, name, modality, kind, supertypes, storageManager);
                    // initialize runs after construction because the member scope needs the
                    // descriptor itself; an empty set is given for constructors and null for the
                    // primary constructor.
                    descriptor.initialize(new CloneableClassScope(storageManager, descriptor), EmptySet.INSTANCE, null);
                    return descriptor;
                }
                case 10: {
                    Object companion = JvmBuiltInsCustomizer.COMPANION;
                    KotlinBuiltIns builtIns = (JvmBuiltIns) this.receiver;
                    // A null built-ins module throws here.
                    ModuleDescriptor module = builtIns.getBuiltInsModule();
                    Intrinsics.checkNotNullExpressionValue(module, "builtInsModule");
                    // The customizer receives the built-ins module, the storage manager from the
                    // argument, and an IndexedFunction with case 19 over the same built-ins as its
                    // third argument.
                    IndexedFunction moduleProvider = new IndexedFunction(19, builtIns);
                    StorageManager storageManager = (StorageManager) this.argument;
                    return new JvmBuiltInsCustomizer(module, storageManager, moduleProvider);
                }
                case 11: {
                    JvmBuiltInsCustomizer settings = (JvmBuiltInsCustomizer) this.receiver;
                    ModuleDescriptor ownerModule = settings.getSettings().getOwnerModuleDescriptor();
                    JvmBuiltInClassDescriptorFactory.Companion.getClass();
                    ClassId classId = JvmBuiltInClassDescriptorFactory.CLONEABLE_CLASS_ID;
                    // The module searched and the module given to NotFoundClasses come from the
                    // same settings call; the result is the default type of the class that
                    // findNonGenericClassAcrossDependencies returns for the Cloneable class id.
                    ModuleDescriptor notFoundModule = settings.getSettings().getOwnerModuleDescriptor();
                    StorageManager storageManager = (StorageManager) this.argument;
                    return FindClassInModuleKt.findNonGenericClassAcrossDependencies(ownerModule, classId, new NotFoundClasses(storageManager, notFoundModule)).getDefaultType();
                }
                case 12: {
                    // Copies the resolver components into a fresh context for the inner class.
                    LazyJavaClassDescriptor descriptor = (LazyJavaClassDescriptor) this.receiver;
                    // The copied context below reuses this context's typeParameterResolver and the
                    // very same Lazy for default qualifiers, so qualifiers already computed are
                    // shared, not recomputed.
                    LazyJavaResolverContext context = descriptor.c;
                    JavaResolverComponents components = (JavaResolverComponents) context.components;
                    StorageManager storageManager = components.storageManager;
                    NewKotlinTypeChecker typeChecker = components.kotlinTypeChecker;
                    JavaTypeEnhancementState enhancementState = components.javaTypeEnhancementState;
                    JavaClassFinder classFinder = components.finder;
                    KotlinClassFinder binaryClassFinder = components.kotlinClassFinder;
                    DeserializedDescriptorResolver descriptorResolver = components.deserializedDescriptorResolver;
                    SignaturePropagator signaturePropagator = components.signaturePropagator;
                    ErrorReporter errorReporter = components.errorReporter;
                    JavaResolverCache resolverCache = components.javaResolverCache;
                    JavaPropertyInitializerEvaluator propertyInitializerEvaluator = components.javaPropertyInitializerEvaluator;
                    SamConversionResolver samConversionResolver = components.samConversionResolver;
                    JavaSourceElementFactory sourceElementFactory = components.sourceElementFactory;
                    ModuleClassResolver moduleClassResolver = components.moduleClassResolver;
                    PackagePartProvider packagePartProvider = components.packagePartProvider;
                    SupertypeLoopChecker supertypeLoopChecker = components.supertypeLoopChecker;
                    ModuleDescriptor module = components.module;
                    ReflectionTypes reflectionTypes = components.reflectionTypes;
                    AnnotationTypeQualifierResolver qualifierResolver = components.annotationTypeQualifierResolver;
                    SignatureEnhancement signatureEnhancement = components.signatureEnhancement;
                    JavaClassesTracker classesTracker = components.javaClassesTracker;
                    JavaResolverSettings settings = components.settings;
                    JavaModuleAnnotationsProvider moduleResolver = components.javaModuleResolver;
                    // The values are passed in a different order from the reads above, with
                    // typeChecker and enhancementState after settings; the components object is
                    // new, but every value in it is the same instance as in the original.
                    JavaResolverComponents copiedComponents = new JavaResolverComponents(storageManager, classFinder, binaryClassFinder,
                            descriptorResolver, signaturePropagator, errorReporter, resolverCache, propertyInitializerEvaluator,
                            samConversionResolver, sourceElementFactory, moduleClassResolver, packagePartProvider,
                            supertypeLoopChecker, module, reflectionTypes, qualifierResolver, signatureEnhancement,
                            classesTracker, settings, typeChecker, enhancementState, moduleResolver);
                    Object defaultQualifiersSource = context.delegateForDefaultTypeQualifiers;
                    TypeParameterResolver typeParameterResolver = (TypeParameterResolver) context.typeParameterResolver;
                    LazyJavaResolverContext copiedContext = new LazyJavaResolverContext(copiedComponents, typeParameterResolver, (Lazy) defaultQualifiersSource);
                    DeclarationDescriptor containingDeclaration = descriptor.getContainingDeclaration();
                    // A null containing declaration throws here.
                    Intrinsics.checkNotNullExpressionValue(containingDeclaration, "containingDeclaration");
                    ClassDescriptor classDescriptor = (ClassDescriptor) this.argument;
                    JavaClass javaClass = descriptor.jClass;
                    // The new descriptor keeps the original's containing declaration and Java
                    // class and receives the argument as its fourth constructor argument.
                    return new LazyJavaClassDescriptor(copiedContext, containingDeclaration, javaClass, classDescriptor);
                }
                case 13: {
                    KFunctionImpl reference = (KFunctionImpl) this.receiver;
                    KDeclarationContainerImpl container = reference.container;
                    container.getClass();
                    String name = (String) this.argument;
                    String signature = reference.signature;
                    Intrinsics.checkNotNullParameter(signature, "signature");
                    // The name <init> selects the container's constructors; any other name selects
                    // the functions with that identifier.
                    Iterable candidates = (Iterable) (name.equals("<init>")
                            ? (Collection) CollectionsKt.toList((Iterable) container.getConstructorDescriptors())
                            : container.getFunctions(Name.identifier(name)));
                    ArrayList matching = new ArrayList<>();
                    // A candidate matches when the JVM signature that RuntimeTypeMapper maps it to
                    // is exactly the requested signature string.
                    for (Object candidate : candidates) {
                        if (Intrinsics.areEqual(RuntimeTypeMapper.mapSignature((FunctionDescriptor) candidate).asString(), signature)) {
                            matching.add(candidate);
                        }
                    }
                    // Exactly one match is required. Both none and several throw
                    // KotlinReflectionInternalError, whose message lists every candidate for the
                    // name, one per line, or says no members found when there were none. With
                    // candidates mapped to foo(I)V and foo(J)V, a request for foo(I)V returns the
                    // first, while foo(D)V throws and lists both.
                    if (matching.size() != 1) {
                        String rendered = CollectionsKt.joinToString$default(candidates, "\n", null, null, 0, null, KDeclarationContainerImpl$$Lambda$3.INSTANCE, 30, null);
                        String message = StringBuilders.builderOf("Function '", name, "' (JVM signature: ", signature, ") not resolved in ")
                                .append(container).append(':')
                                .append(rendered.length() == 0 ? " no members found" : "\n".concat(rendered)).toString();
                        throw new KotlinReflectionInternalError(message);
                    }
                    return (FunctionDescriptor) CollectionsKt.single(matching);
                }
                case 14: {
                    KTypeImpl reflectType = (KTypeImpl) this.receiver;
                    // A type without arguments yields the shared EmptyList.
                    List arguments = reflectType.type.getArguments();
                    Object result;
                    if (arguments.isEmpty()) {
                        result = EmptyList.INSTANCE;
                    } else {
                        // Every argument's provider below shares this one parameterized type,
                        // computed on first read; in PUBLICATION mode concurrent first reads may
                        // run the initializer more than once, but all see a single published
                        // value.
                        Lazy parameterizedType = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ReflectTypeLambda(reflectType, 0));
                        Iterable iterable = (Iterable) arguments;
                        // Size hint for the list: the collection's size, or 10 when the iterable
                        // is not a Collection.
                        int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                        ArrayList typeArguments = new ArrayList<>(size);
                        int index = 0;
                        for (Object element : iterable) {
                            int nextIndex = index + 1;
                            KTypeImpl$$Lambda$3 typeProvider = null;
                            // Guards against the index wrapping past Integer.MAX_VALUE;
                            // throwIndexOverflow throws, and the throw null after it is never
                            // reached.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            TypeProjection projection = (TypeProjection) element;
                            KTypeProjection typeArgument;
                            // Star projections map to the shared KTypeProjection.star and carry no
                            // type.
                            if (projection.isStarProjection()) {
                                typeArgument = KTypeProjection.star;
                            } else {
                                Object companion = KTypeImpl.COMPANION;
                                KotlinType type = projection.getType();
                                Intrinsics.checkNotNullExpressionValue(type, "typeProjection.type");
                                // Only a non-null argument gives each KTypeImpl a provider bound
                                // to its own index; otherwise every argument type has none.
                                if (this.argument != null) {
                                    typeProvider = new KTypeImpl$$Lambda$3(reflectType, index, parameterizedType);
                                }
                                KTypeImpl argumentType = new KTypeImpl(type, typeProvider);
                                Variance variance = projection.getProjectionKind();
                                // Variance maps one to one: INVARIANT to INVARIANT, IN_VARIANCE to
                                // IN, OUT_VARIANCE to OUT, and any other constant throws
                                // NoWhenBranchMatchedException. Arguments (String, in Int, *)
                                // yield [invariant String, IN Int, star].
                                switch (variance) {
                                    case INVARIANT: {
                                        Object star = KTypeProjection.star;
                                        typeArgument = new KTypeProjection(KVariance.INVARIANT, argumentType);
                                        break;
                                    }
                                    case IN_VARIANCE: {
                                        Object star = KTypeProjection.star;
                                        typeArgument = new KTypeProjection(KVariance.IN, argumentType);
                                        break;
                                    }
                                    case OUT_VARIANCE: {
                                        Object star = KTypeProjection.star;
                                        typeArgument = new KTypeProjection(KVariance.OUT, argumentType);
                                        break;
                                    }
                                    default:
                                        throw new NoWhenBranchMatchedException(9);
                                }
                            }
                            typeArguments.add(typeArgument);
                            index = nextIndex;
                        }
                        result = typeArguments;
                    }
                    return result;
                }
                case 15: {
                    Object companion = LazyJavaPackageFragment.COMPANION;
                    // Each call builds a new fragment for the argument package with the provider's
                    // context; nothing is cached here.
                    LazyJavaResolverContext context = ((LazyJavaPackageFragmentProvider) this.receiver).c;
                    JavaPackage javaPackage = (JavaPackage) this.argument;
                    return new LazyJavaPackageFragment(context, javaPackage);
                }
                case 16: {
                    JavaClassFinder classFinder = ((JavaResolverComponents) ((LazyJavaResolverContext) this.receiver).components).finder;
                    FqName packageFqName = ((LazyJavaPackageScope) this.argument).jPackage.fqName;
                    classFinder.getClass();
                    Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
                    // Only the non-null check on the package's fqName runs; the finder is not
                    // consulted, and every call yields null.
                    return null;
                }
                case 17: {
                    // Each invoke reruns the wrapped type's computation and returns its result
                    // cast to KotlinType; the refiner is only dereferenced, so it must be
                    // non-null, and it leaves the type unchanged.
                    KotlinTypeMarker type = (KotlinTypeMarker) ((Function0) ((LazyWrappedType) this.argument).computation).invoke();
                    ((KotlinTypeRefiner) this.receiver).getClass();
                    Intrinsics.checkNotNullParameter(type, "type");
                    return (KotlinType) type;
                }
                case 18: {
                    // Reading the Lazy computes the constructor's supertypes once; a null list
                    // counts as empty, which makes the result an empty ArrayList.
                    List supertypes = (List) ((Lazy) ((NewCapturedTypeConstructor) this.receiver)._supertypes$delegate).getValue();
                    Iterable iterable = (Iterable) (supertypes == null ? EmptyList.INSTANCE : supertypes);
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList refined = new ArrayList<>(size);
                    for (UnwrappedType type : (Iterable<UnwrappedType>) iterable) {
                        // Each supertype is refined with the argument refiner, in the original
                        // order, into a new list.
                        refined.add(type.refine((KotlinTypeRefiner) this.argument));
                    }
                    return refined;
                }
                case 19: {
                    Context context = (Context) this.receiver;
                    ((DataStore) this.argument).getClass();
                    // The result is <filesDir>/datastore/FlutterSharedPreferences.preferences_pb
                    // under the application context's files directory; with filesDir /files that
                    // gives /files/datastore/FlutterSharedPreferences.preferences_pb. The file is
                    // only described here, not created.
                    String fileName = "FlutterSharedPreferences".concat(".preferences_pb");
                    Intrinsics.checkNotNullParameter(fileName, "fileName");
                    File filesDir = context.getApplicationContext().getFilesDir();
                    String relativePath = "datastore/".concat(fileName);
                    return new File(filesDir, relativePath);
                }
                case 20: {
                    LazyInitializer initializer = (LazyInitializer) this.receiver;
                    // Creates the value from the Configuration argument only while the field is
                    // still null, so later calls do nothing; if create returns null, the next call
                    // tries again.
                    if (initializer.value == null) {
                        initializer.value = initializer.create((Configuration) this.argument);
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    Object companion = TypeAliasConstructorDescriptorImpl.Companion;
                    TypeAliasConstructorDescriptorImpl constructor = (TypeAliasConstructorDescriptorImpl) this.receiver;
                    StorageManager storageManager = constructor.storageManager;
                    ConstructorDescriptor underlying = (ConstructorDescriptor) this.argument;
                    Annotations annotations = ((Annotated) underlying).getAnnotations();
                    FunctionDescriptorImpl underlyingImpl = (FunctionDescriptorImpl) (ConstructorDescriptor) this.argument;
                    // The new constructor copies the underlying constructor's annotations and kind
                    // and takes its source from the type alias.
                    CallableKind kind = underlyingImpl.getKind();
                    Intrinsics.checkNotNullExpressionValue(kind, "underlyingConstructorDescriptor.kind");
                    TypeAliasDescriptor typeAlias = constructor.typeAliasDescriptor;
                    SourceElement source = typeAlias.getSource();
                    Intrinsics.checkNotNullExpressionValue(source, "typeAliasDescriptor.source");
                    TypeAliasDescriptor copiedTypeAlias = constructor.typeAliasDescriptor;
                    FunctionDescriptorImpl substituted = new TypeAliasConstructorDescriptorImpl(storageManager, copiedTypeAlias, underlying, constructor, annotations, kind, source);
                    TypeAliasConstructorDescriptorImpl.Companion.getClass();
                    ClassDescriptor classDescriptor = typeAlias.getClassDescriptor();
                    ReceiverParameterDescriptor noReceiver = null;
                    TypeSubstitutor substitutor;
                    // An alias with no class descriptor yields null; otherwise a substitutor built
                    // from the alias's expanded type rewrites the receivers below.
                    if (classDescriptor == null) {
                        substitutor = null;
                    } else {
                        substitutor = TypeSubstitutor.create(typeAlias.getExpandedType());
                    }
                    if (substitutor == null) {
                        substituted = null;
                    } else {
                        ReceiverParameterDescriptor dispatchReceiver = underlyingImpl.dispatchReceiverParameter;
                        // A missing dispatch receiver stays null, and each context receiver is
                        // substituted, in order, into a new list.
                        ReceiverParameterDescriptor substitutedReceiver = dispatchReceiver != null ? dispatchReceiver.substitute(substitutor) : noReceiver;
                        List contextReceivers = underlyingImpl.getContextReceiverParameters();
                        Intrinsics.checkNotNullExpressionValue(contextReceivers, "underlyingConstructorDes\u2026contextReceiverParameters");
                        Iterable iterable = (Iterable) contextReceivers;
                        int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                        ArrayList substitutedContextReceivers = new ArrayList<>(size);
                        for (ReceiverParameterDescriptor contextReceiver : (Iterable<ReceiverParameterDescriptor>) iterable) {
                            substitutedContextReceivers.add(contextReceiver.substitute(substitutor));
                        }
                        List typeParameters = typeAlias.getDeclaredTypeParameters();
                        List valueParameters = constructor.getValueParameters();
                        KotlinType returnType = constructor.unsubstitutedReturnType;
                        // This constructor's unsubstituted return type must already be set, or
                        // this throws. The result is FINAL and takes the alias's declared type
                        // parameters and visibility, with this constructor's value parameters.
                        Intrinsics.checkNotNull(returnType);
                        substituted.initialize(null, substitutedReceiver, substitutedContextReceivers, typeParameters, valueParameters,
                                returnType, Modality.FINAL, typeAlias.visibility);
                    }
                    return substituted;
                }
                case 22: {
                    DeserializationContext context = ((TypeDeserializer) this.receiver).c;
                    // Loads the type annotations for the proto message argument through the
                    // deserialization context's annotation loader, resolving names with that
                    // context's name resolver.
                    return context.components.annotationAndConstantLoader.loadTypeAnnotations((ProtoMessage) this.argument, context.nameResolver);
                }
                // Every caseId outside 0 to 22 lands here: the argument is cast to Event and
                // handed to the receiver's callback as an EventSink.
                default:
                    ((EventSink) ((ClassFinder) this.receiver).callback).accept((Event) this.argument);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave invoke as they are; rethrowUnchecked
            // never returns, and its RuntimeException return type only lets this line be written
            // as a throw.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (for example from the image decoder) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so nothing is checked and the original
        // throwable is thrown as is.
        throw (T) thrown;
    }
}
