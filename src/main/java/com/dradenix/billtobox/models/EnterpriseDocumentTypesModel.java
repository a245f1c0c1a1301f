/*
 * Declares an empty final class with no fields or methods.
 */
package com.dradenix.billtobox.models;

public final class EnterpriseDocumentTypesModel {

}
