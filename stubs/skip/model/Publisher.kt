// Stand-in for skip.model.Publisher (Combine's Publisher), named only as a type bound by the code.
package skip.model

interface Publisher<out Output, out Failure>
