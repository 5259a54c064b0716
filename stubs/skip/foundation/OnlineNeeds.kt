// Stand-in for skip.foundation's URLSession.data(request:) label, until the foundation part has it.
package skip.foundation

import skip.lib.Tuple2

suspend fun URLSession.data(request: URLRequest): Tuple2<Data, URLResponse> = data(for_ = request)
