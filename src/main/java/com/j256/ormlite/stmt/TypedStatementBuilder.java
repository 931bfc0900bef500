/*
 * Declares a generic StatementBuilder subclass that adds no members.
 */
package com.j256.ormlite.stmt;

public class TypedStatementBuilder<T, ID> extends StatementBuilder<T, ID> {

}
