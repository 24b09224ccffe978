package com.zendetor.core;

import java.lang.annotation.Annotation;
import com.fasterxml.jackson.databind.introspect.AnnotationMap;

/**
 * An annotation collector that starts empty and never reports an annotation as present.
 */
public final class NoAnnotations extends AnnotationCollector {
    public static final NoAnnotations INSTANCE = new NoAnnotations();

    @Override
    public AnnotationMap newAnnotationCollection() {
        return new AnnotationMap(0);
    }

    @Override
    public AnnotationLookup getDefaultRegistry() {
        return AnnotationCollector.NO_ANNOTATIONS;
    }

    @Override
    public AnnotationCollector createEntry(Annotation paramAnnotation) {
        // Returns a new collector holding just this one annotation and its type.
        Class annotationType = paramAnnotation.annotationType();
        OneAnnotationCollector entry = new OneAnnotationCollector();
        entry.annotationType = annotationType;
        entry.annotation = paramAnnotation;
        return entry;
    }

    @Override
    public boolean containsAnnotation(Annotation paramAnnotation) {
        // Always false, whatever annotation is passed.
        return false;
    }

}
