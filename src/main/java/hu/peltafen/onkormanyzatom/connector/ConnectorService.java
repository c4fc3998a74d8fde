/*
 * Retrofit interface for the council backend. Every method POSTs a JSON-RPC body to the same
 * WsVersions.V2_1 path under Config.BASE_URL, so the RPC method named in the body decides what the
 * server does. Calls acting for a signed-in user also send a token header; the rest send only os,
 * sgid and hash. Factory builds one shared instance whose Gson reads and writes dates as
 * "yyyy-MM-dd HH:mm:ss".
 */
package hu.peltafen.onkormanyzatom.connector;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.WsVersions;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.response.BasicResponse;
import hu.peltafen.onkormanyzatom.network.response.CityCardResponse;
import hu.peltafen.onkormanyzatom.network.response.CommonResponse;
import hu.peltafen.onkormanyzatom.network.response.EmailMsgResponse;
import hu.peltafen.onkormanyzatom.network.response.EventResponse;
import hu.peltafen.onkormanyzatom.network.response.EventStatusResponse;
import hu.peltafen.onkormanyzatom.network.response.GovernmentDataResponse;
import hu.peltafen.onkormanyzatom.network.response.GovernmentsResponse;
import hu.peltafen.onkormanyzatom.network.response.InformationsResponse;
import hu.peltafen.onkormanyzatom.network.response.NewsResponse;
import hu.peltafen.onkormanyzatom.network.response.NotificationsResponse;
import hu.peltafen.onkormanyzatom.network.response.ProblemCategoryResponse;
import hu.peltafen.onkormanyzatom.network.response.ProblemResponse;
import hu.peltafen.onkormanyzatom.network.response.PublicationResponse;
import hu.peltafen.onkormanyzatom.network.response.QuestionnaireResponse;
import hu.peltafen.onkormanyzatom.network.response.QuestionsResponse;
import hu.peltafen.onkormanyzatom.network.response.SendProblemResponse;
import hu.peltafen.onkormanyzatom.network.result.ForgottenPassResult;
import hu.peltafen.onkormanyzatom.network.result.LoginResult;
import hu.peltafen.onkormanyzatom.network.result.RegistrationResult;
import hu.peltafen.onkormanyzatom.network.result.VotingDistrictResult;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The council backend: every call is a JSON-RPC POST to one address; the RPC method name travels
 * in the body, the client type (os), user token, council (sgid) and request hash in headers.
 */
public interface ConnectorService {

    /**
     * Sends the user token; the reply parses as EmailMsgResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<EmailMsgResponse> regEmailMessage(@Header("os") int os, @Header("token") String token, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Token-bearing call answered with a CommonResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<CommonResponse> deleteProfile(@Header("os") int os, @Header("token") String token, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Sends no token header, so it needs no signed-in user; the reply is a BasicResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<BasicResponse> stat(@Header("os") int os, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Also tokenless; the reply parses as CityCardResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<CityCardResponse> getCityCards(@Header("os") int os, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Token-bearing; answered with an EventStatusResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<EventStatusResponse> setEventStatus(@Header("os") int os, @Header("token") String token, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * getAllEvent and getMyEvents share path, headers and reply type EventResponse, so only the
     * RPC body tells them apart.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<EventResponse> getAllEvent(@Header("os") int os, @Header("token") String token, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<EventResponse> getMyEvents(@Header("os") int os, @Header("token") String token, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Token-bearing; the reply parses as InformationsResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<InformationsResponse> getInformations(@Header("os") int os, @Header("token") String token, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Token-bearing; answered with a CommonResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<CommonResponse> deleteNotification(@Header("os") int os, @Header("token") String token, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Token-bearing; the reply parses as NotificationsResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<NotificationsResponse> getNotifications(@Header("os") int os, @Header("token") String token, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Token-bearing; the reply parses as NewsResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<NewsResponse> getAllNews(@Header("os") int os, @Header("token") String token, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Token-bearing; answered with a BasicResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<BasicResponse> connectProblem(@Header("os") int os, @Header("token") String token, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Tokenless; the reply parses as ProblemCategoryResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<ProblemCategoryResponse> getProblemCategories(@Header("os") int os, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Token-bearing; the reply parses as SendProblemResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<SendProblemResponse> sendProblem(@Header("os") int os, @Header("token") String token, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Token-bearing; the reply parses as ProblemResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<ProblemResponse> getProblems(@Header("os") int os, @Header("token") String token, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Tokenless and sharing LoginResult with login, so callers can handle both replies alike.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<LoginResult> fbRegistration(@Header("os") int os, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Tokenless; the reply parses as LoginResult.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<LoginResult> login(@Header("os") int os, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Tokenless; its ForgottenPassResult type is shared with changePassword.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<ForgottenPassResult> forgottenPassword(@Header("os") int os, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Returns the raw ResponseBody with no Gson conversion, so the caller must read and close it
     * itself.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<ResponseBody> updateProfile(@Header("os") int os, @Header("token") String token, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Token-bearing; the reply parses as ForgottenPassResult.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<ForgottenPassResult> changePassword(@Header("os") int os, @Header("token") String token, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Tokenless; the reply parses as RegistrationResult.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<RegistrationResult> registration(@Header("os") int os, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Token-bearing; the reply parses as PublicationResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<PublicationResponse> getAllPublication(@Header("os") int os, @Header("token") String token, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Token-bearing; answered with a BasicResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<BasicResponse> submitQuestionAnswers(@Header("os") int os, @Header("token") String token, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Token-bearing; the reply parses as QuestionsResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<QuestionsResponse> getQuestions(@Header("os") int os, @Header("token") String token, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Token-bearing; the reply parses as QuestionnaireResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<QuestionnaireResponse> getQuestionnaires(@Header("os") int os, @Header("token") String token, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Tokenless; the reply parses as GovernmentDataResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<GovernmentDataResponse> getSelfGovernmentData(@Header("os") int os, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Tokenless; the reply parses as GovernmentsResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<GovernmentsResponse> getSelfGovernments(@Header("os") int os, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Tokenless; the reply parses as VotingDistrictResult.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<VotingDistrictResult> search(@Header("os") int os, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Token-bearing; answered with a CommonResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(WsVersions.V2_1)
    Call<CommonResponse> regPush(@Header("os") int os, @Header("token") String token, @Header("sgid") int sgid, @Header("hash") String hash, @Body RpcObject body);

    /**
     * Holds the one service instance that every caller shares once built.
     */
    class Factory {
        private static ConnectorService connectorService;

        /**
         * Lazily builds one shared service on Config.BASE_URL (read at the first call).
         */
        public static ConnectorService getInstance() {
            if (connectorService == null) {
                // The date pattern applies to Date fields of both request bodies and parsed
                // replies.
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create();

                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                // BASIC logs only request and response lines, not headers or bodies.
                logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

                OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                httpClient.addInterceptor(logging);

                // Retrofit rejects a base URL whose path does not end in "/", which the default
                // BASE_URL satisfies.
                Retrofit retrofit = new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .client(httpClient.build())
                        .baseUrl(Config.BASE_URL)
                        .build();

                connectorService = retrofit.create(ConnectorService.class);
            }
            return connectorService;
        }
    }
}
