package app.companies;

/**
 * A billing company as the form edits it and the billing-address calls send it. Declares no
 * members of its own beyond what it extends (CompanyBo), so Kotlin classes implement them as
 * properties.
 */
public interface CompanyDetails extends CompanyBo {
}
