/*
 * Describes a Jackson property that has a name, an owning class and a declared type but no backing
 * field or method. It exposes no annotated element or member, accepts no annotations, and reading
 * its value from any object throws IllegalArgumentException naming the property. Two instances are
 * equal when they have the same exact class, the same owning class and the same name.
 */
package com.zendetor.core;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;
import com.fasterxml.jackson.databind.introspect.AnnotationMap;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.TypeResolutionContext;
import com.fasterxml.jackson.databind.util.ClassUtil;

public final class VirtualProperty extends AnnotatedMember {
    public final String propertyName;
    public final Class<?> ownerClass;
    public final JavaType propertyDescriptor;

    public VirtualProperty(TypeResolutionContext parent, Class<?> clazz, String name, JavaType pdesc) {
        // Passes a null annotation map to the base; withAnnotations below returns this unchanged,
        // so none is ever attached.
        super(parent, null);
        this.ownerClass = clazz;
        this.propertyDescriptor = pdesc;
        this.propertyName = name;
    }

    @Override
    public Annotated withAnnotations(AnnotationMap paramAnnotationMap) {
        return this;
    }

    @Override
    public String getName() {
        return this.propertyName;
    }

    @Override
    public Class<?> getDeclaringClass() {
        // Reports the class that owns this property.
        return this.ownerClass;
    }

    @Override
    public AnnotatedElement getAnnotated() {
        return null;
    }

    @Override
    public Member getMember() {
        return null;
    }

    @Override
    public Object getValue(Object pojo) {
        throw new IllegalArgumentException(StringBuilders.appendAndBuild(new StringBuilder("Cannot get virtual property '"), this.propertyName, "'"));
    }

    @Override
    public JavaType getType() {
        return this.propertyDescriptor;
    }

    @Override
    public Class<?> getRawType() {
        // Delegates to the declared type, so a null type given to the constructor throws here.
        return this.propertyDescriptor.getRawClass();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // ClassUtil.hasClass requires o to be exactly VirtualProperty, so null and subclasses are
        // unequal; owners then compare by identity and names by equals.
        if (!ClassUtil.hasClass(VirtualProperty.class, o)) {
            return false;
        } else {
            VirtualProperty other = (VirtualProperty) o;
            return other.ownerClass != this.ownerClass ? false : other.propertyName.equals(this.propertyName);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the name alone; equal instances always share a name, so properties with one name
        // but different owners just share a bucket.
        return this.propertyName.hashCode();
    }

    @Override
    public String toString() {
        return "[virtual " + getFullName() + "]";
    }
}
