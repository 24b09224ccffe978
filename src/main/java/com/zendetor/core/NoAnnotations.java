/*
 * Empty Jackson annotation collector shared through INSTANCE: it reports no annotations and finds
 * none present. Adding an annotation returns a new collector holding just that one and leaves this
 * instance unchanged.
 */
package com.zendetor.core;

import java.lang.annotation.Annotation;
import com.fasterxml.jackson.databind.introspect.AnnotationMap;
import com.fasterxml.jackson.databind.introspect.AnnotationCollector;
import com.fasterxml.jackson.databind.util.Annotations;

public final class NoAnnotations extends AnnotationCollector {
    public static final NoAnnotations INSTANCE = new NoAnnotations();

    @Override
    public AnnotationMap asAnnotationMap() {
        // Builds a new empty map on each call rather than handing out one shared map.
        return new AnnotationMap(0);
    }

    @Override
    public Annotations asAnnotations() {
        return AnnotationCollector.NO_ANNOTATIONS;
    }

    @Override
    public AnnotationCollector addOrOverride(Annotation paramAnnotation) {
        // A null annotation throws here.
        Class annotationType = paramAnnotation.annotationType();
        AnnotationCollector.OneCollector entry = new AnnotationCollector.OneCollector();
        entry._type = annotationType;
        entry._value = paramAnnotation;
        return entry;
    }

    @Override
    public boolean isPresent(Annotation paramAnnotation) {
        return false;
    }

}
